// Stand-in for Glide's Options (a final class there) under its minified name: a type only.
package unnamed;

public final class en {
}
