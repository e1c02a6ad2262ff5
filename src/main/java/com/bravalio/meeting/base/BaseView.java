/*
 * Marker interface with no methods; BaseActivity and BaseFragment implement it for presenters.
 */
package com.bravalio.meeting.base;

public interface BaseView {
}
