/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.lbs.webmapserver;

class Ver11_1_1_5_B110527 {
}
