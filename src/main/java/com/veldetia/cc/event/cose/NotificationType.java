package com.veldetia.cc.event.cose;

/**
 * The kinds of notification.
 */
public enum NotificationType {
    ALARM,
    WARNING,
    INFO
}
