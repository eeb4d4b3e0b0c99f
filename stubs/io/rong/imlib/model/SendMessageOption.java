package io.rong.imlib.model;

/**
 * Stand-in for the IM SDK's send options; the signal sender sets none.
 */
public class SendMessageOption {
}
