package com.bravalio.meeting.server;

/** Endpoints of one area of the backend replacement. */
class ClassApi {

    static void register(BackendServer server) {
    }
}
