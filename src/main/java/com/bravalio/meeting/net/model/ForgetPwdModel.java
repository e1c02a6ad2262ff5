/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.bravalio.meeting.net.model;

public class ForgetPwdModel {

}
