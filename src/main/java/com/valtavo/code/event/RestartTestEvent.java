package com.valtavo.code.event;

/** The user asked to test the lines again. */
public class RestartTestEvent {
}
