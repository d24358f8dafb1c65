/*
 * Pairs a command name with its parameter array, stored as passed, and renders both as text.
 */
package org.obdelor.objectflow.runtime;

/**
 * Represents the configuration for a successor-command: the command name and its parameters.
 */
public class OFXSuccessorCommandConfig {

	private String cmdName;
	private Object[] params;
	
	public OFXSuccessorCommandConfig(String cmd, Object[] params){
		cmdName = cmd;
		this.params = params; 
	}
	
	public String getCmdName(){
		return cmdName;
	}
	
	public Object[] getParams(){
		return params;
	}
	
	@Override
	public String toString(){
		return cmdName+": "+paramsToString(params);
	}

	public static String paramsToString(Object[] pars){
		StringBuilder sb = new StringBuilder();
		for (Object obj : pars) {
			sb.append(obj+",  ");
		}
		// Removes the two trailing spaces, so {1, 2} gives "1,  2," and an empty array gives "".
		if(sb.length() >= 2){
			sb.setLength(sb.length()-2);
		}
		return sb.toString();
	}
}
