package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's InMeetingAudioController (not served by any registry
 * here): callers use only the type of its microphone error.
 */
public class InMeetingAudioController {

    public enum MobileRTCMicrophoneError {
    }
}
