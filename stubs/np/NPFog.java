// Stand-in for the resource-id obfuscator's runtime (outside code): returns the id unchanged, no decoding.
package np;

public final class NPFog {
    private NPFog() {}

    public static int d(int id) {
        return id;
    }
}
