package org.hyperic.cm.filemonitor;

import org.hyperic.cm.filemonitor.data.EventMessage;

/**
 * Interface for notifying listeners about file changes.
 */
public interface IChangeListener {
	
	/**
	 * Notification about a file change.
	 * @param eventmessage - Event Message with file change data.
	 */
	public void onChange(EventMessage eventmessage);
}
