package org.hyperic.cm.filemonitor.data;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Mock event message that only logs an error when it is created.
 */
public class EventMessage {
	/**
	 * Messages go out at error level so that any use of this class stands out in the logs.
	 */
	private static final Log log = LogFactory.getLog(EventMessage.class);
	
	public EventMessage() {
		log.error("Error in cm-filemonitor Mock: EventMessage()");
	}
	
	/**
	 * The argument is ignored and nothing is copied from it.
	 */
	public EventMessage(EventMessage event) {
		log.error("Error in cm-filemonitor Mock: EventMessage(EventMessage event)");
	}

}
