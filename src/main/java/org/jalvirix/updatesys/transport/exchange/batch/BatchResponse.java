package org.jalvirix.updatesys.transport.exchange.batch;

import org.jalvirix.storage.JSONMapper;

public class BatchResponse {
    // Compact like the request side; JobResponse writes and reads its json with it.
    public static final JSONMapper MAPPER = BatchRequest.MAPPER;
}
