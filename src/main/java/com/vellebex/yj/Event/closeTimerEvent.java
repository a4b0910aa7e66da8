package com.vellebex.yj.Event;

/**
 * Posted on the EventBus to stop the home screen's audio and its progress timer.
 */
public class closeTimerEvent {
}
