package org.hyperic.sas.filemonitor.data;

/**
 * Type of a file change event, as EventMessage.getType() returns it.
 */
public enum EventActionsEnum {
}
