/*
 * Declares the in-meeting callbacks that a listener implements, each a plain method with no
 * default body; the three nested status enums declare no constants here, so the status arguments
 * they type can only ever be null.
 */
package us.zoom.sdk;

import java.util.List;

/**
 * Stand-in for the vendor meeting SDK's InMeetingServiceListener (not served by any registry
 * here): the in-meeting events the conference screen overrides.
 */
public interface InMeetingServiceListener {
    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChanged(long userId);

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingLeaveComplete(long ret);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onWebinarNeedRegister();

    void onMeetingSecureKeyNotification(byte[] key);

    void onMeetingActiveVideo(long userId);

    void onActiveVideoUserChanged(long userId);

    void onActiveSpeakerVideoUserChanged(long userId);

    void onSpotlightVideoChanged(boolean on);

    void onUserVideoStatusChanged(long userId);

    void onUserVideoStatusChanged(long userId, VideoStatus status);

    void onUserAudioStatusChanged(long userId);

    void onUserAudioStatusChanged(long userId, AudioStatus status);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);

    void onHostAskUnMute(long userId);

    void onHostAskStartVideo(long userId);

    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);

    void onUserNetworkQualityChanged(long userId);

    void onUserNameChanged(long userId, String name);

    void onChatMessageReceived(InMeetingChatMessage message);

    void onSinkAttendeeChatPriviledgeChanged(int privilege);

    void onSinkAllowAttendeeChatNotification(int privilege);

    void onRecordingStatus(RecordingStatus status);

    void onClosedCaptionReceived(String message);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String gifUrl);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    /** Callers use only the types of these three. */
    enum VideoStatus {
    }

    enum AudioStatus {
    }

    enum RecordingStatus {
    }
}
