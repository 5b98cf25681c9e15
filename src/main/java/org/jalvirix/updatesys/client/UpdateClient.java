/*
 * Declares the client class, whose nested Module enum has no constants.
 */
package org.jalvirix.updatesys.client;

public class UpdateClient {
    public enum Module {
    }
}
