package org.hyperic.sas.filemonitor.data;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Mock event message that logs an error on every call.
 */
public class EventMessage {
	private final static Log log = LogFactory.getLog(EventMessage.class);

    /**
     * None of these fields is assigned anywhere in this class. Each getter therefore always
     * returns null.
     */
    private EventActionsEnum type;
    private String fullPath;
    private String oldFullPath;
    private String diff;
	
	public EventMessage() {
		log.error("Error in sas-filemonitor Mock: EventMessage()");
	}
	
	/**
	 * The argument is ignored, so the copy gets none of the source's fields and all its getters
	 * return null.
	 */
	public EventMessage(EventMessage event) {
		log.error("Error in sas-filemonitor Mock: EventMessage(EventMessage event)");
	}
	
    /**
     * Type of the event.
	 * @return the type
	 */
	public EventActionsEnum getType() {
		// Every getter logs at error level before returning, so any read of an event shows up in
		// the logs.
		log.error("Error in sas-filemonitor Mock: getType()");
		return type;
	}

	
    /**
     * The full path of the file that triggered this event.
	 * @return the fullPath
	 */
	public String getFullPath() {
		log.error("Error in sas-filemonitor Mock: getFullPath()");
		return fullPath;
	}

	/**
	 * The full old path of the file that triggered this event.
	 * @return the oldFullPath
	 */
	public String getOldFullPath() {
		log.error("Error in sas-filemonitor Mock: getOldFullPath()");
		return oldFullPath;
	}

	/**
	 * The diff between the previous version of the file (if exist) and the current version
	 * @return the diff
	 */
	public String getDiff() {
		log.error("Error in sas-filemonitor Mock: getDiff()");
		return diff;
	}

}
