package h4;

/** Marker interface: app.kefu.NoOpHandler implements it; it declares nothing. */
public interface d_2 {
}
