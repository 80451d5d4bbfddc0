import com.misavan.swatgunshoot.BuildConfig;
import com.misavan.swatgunshoot.R;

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
            id = Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            System.err.println("R has no resource id " + type + "." + name);
            System.exit(1);
            return;
        }
        String line = String.format("R.%s.%s = 0x%08x", type, name, id);
        int cut = name.indexOf('_');
        if (type.equals("styleable") && cut > 0) {
            int[] attrs = (int[]) R.styleable.class.getField(name.substring(0, cut)).get(null);
            line += String.format(" -> attr 0x%08x", attrs[id]);
        }
        System.out.println(line + " (debug build: " + BuildConfig.DEBUG + ")");
    }
}
