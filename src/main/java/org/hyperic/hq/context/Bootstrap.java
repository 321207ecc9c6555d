/*
 * Decides the server or agent role from the hq.server system property alone.
 */
package org.hyperic.hq.context;

/**
 * Tells which side of the larger program this JVM runs as.
 */
public class Bootstrap {

	/**
	 * Whether this JVM runs as the server rather than the agent.
	 * @return true when the system property hq.server is "true" (-Dhq.server=true), else false.
	 */
	public static boolean isServer() {
		// The match against "true" ignores case; an unset property gives false.
		return Boolean.getBoolean("hq.server");
	}

}
