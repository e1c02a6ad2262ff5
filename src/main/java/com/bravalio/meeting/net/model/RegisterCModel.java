/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.bravalio.meeting.net.model;

public class RegisterCModel {
}
