package com.bravalio.meeting.server;

/** Endpoints of one area of the backend replacement. */
class FilingApi {

    static void register(BackendServer server) {
    }
}
