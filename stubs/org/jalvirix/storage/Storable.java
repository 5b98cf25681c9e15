// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

/**
 * Marker of every type that the mappers read and write.
 */
public interface Storable {
}
