package lc;

/** Marker interface: app.kefu's NoOp singletons implement it; it declares nothing. */
public interface b {
}
