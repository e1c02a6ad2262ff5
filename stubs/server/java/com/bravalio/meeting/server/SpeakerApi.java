package com.bravalio.meeting.server;

/** Endpoints of one area of the backend replacement. */
class SpeakerApi {

    static void register(BackendServer server) {
    }
}
