import com.misavan.swatgunshoot.BuildConfig;
import com.misavan.swatgunshoot.R;
import java.lang.reflect.Field;

/**
 * Looks up R.TYPE.NAME by name, as Android's Resources.getIdentifier does, and prints it
 * in the form R.java writes, with BuildConfig.DEBUG. A styleable index also prints the attr it yields.
 * Run after the build: java -cp target/classes examples/ResourceId.java TYPE NAME
 */
public class ResourceId {
    public static void main(String[] args) throws ReflectiveOperationException {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/classes examples/ResourceId.java TYPE NAME");
            System.exit(2);
        }
        String type = args[0], name = args[1];
        int id;
        try {
            // Each resource type is the nested class R$TYPE; a missing class or field, or a
            // non-int field such as a styleable array, lands in the catch below.
            id = Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            System.err.println("R has no resource id " + type + "." + name);
            System.exit(1);
            // Unreachable after exit, but lets the compiler see id as assigned.
            return;
        }
        String line = String.format("R.%s.%s = 0x%08x", type, name, id);
        if (type.equals("styleable")) {
            int[] attrs = null;
            String array = "";
            for (Field f : R.styleable.class.getFields()) {
                // The longest matching prefix wins, so Foo_Bar_x picks the array Foo_Bar over Foo.
                if (f.getType() == int[].class && name.startsWith(f.getName() + "_") && f.getName().length() > array.length()) {
                    array = f.getName();
                    attrs = (int[]) f.get(null);
                }
            }
            line += attrs != null && id >= 0 && id < attrs.length ? String.format(" -> attr 0x%08x", attrs[id]) : " -> no attr";
        }
        System.out.println(line + " (debug build: " + BuildConfig.DEBUG + ")");
    }
}
