/*
 * Has no fields, so it stands as the type wherever a response's payload is ignored.
 */
package com.bravalio.meeting.net.model;

public class EmptyModel {

}
