/*
 * Adds nothing to JCommonService, so all of its behaviour comes from that JPush class.
 */
package com.bravalio.meeting.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
