package com.bravalio.meeting.server;

/** Endpoints of one area of the backend replacement. */
class MeetingApi {

    static void register(BackendServer server) {
    }
}
