// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.utils.net.httpconnection;

public class HTTPProxy {
}
