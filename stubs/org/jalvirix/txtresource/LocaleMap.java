// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.txtresource;

import java.util.LinkedHashMap;

/**
 * Language code to text, such as {"en":"My Software","de":"Meine Software"}.
 */
public class LocaleMap extends LinkedHashMap<String, String> {
}
