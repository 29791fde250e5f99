/*
 * Kinds of product; the mask constructor of Product always uses IN_APP.
 */
package app.purchases;

public enum ProductType {
   IN_APP,
   SUBSCRIPTION;
}
