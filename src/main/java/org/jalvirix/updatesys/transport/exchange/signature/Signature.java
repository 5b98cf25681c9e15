/*
 * Declares a type the mappers read and write; it has no properties of its own.
 */
package org.jalvirix.updatesys.transport.exchange.signature;

import org.jalvirix.storage.Storable;

public class Signature implements Storable {
}
