package org.hyperic.cm.filemonitor;

/**
 * Status of the file monitor.
 */
public enum MonitorStatus {
	/**
	 * Reported by getStatus() after start().
	 */
	STARTED,
	/**
	 * The state before the first start() and after stop().
	 */
	STOPPED
}
