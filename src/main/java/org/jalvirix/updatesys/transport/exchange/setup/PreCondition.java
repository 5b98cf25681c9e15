package org.jalvirix.updatesys.transport.exchange.setup;

import java.util.LinkedHashMap;

import org.jalvirix.storage.Storable;

/**
 * One condition as written, such as {"§file":{"§options":{"path":".%CONNECT"},"directory":true}}.
 */
public class PreCondition extends LinkedHashMap<String, Object> implements Storable {
}
