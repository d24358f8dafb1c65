/*
 * Event that starts a command with its parameters, either in the background or in the foreground;
 * paramInfo builds a debug line from the command type, the run mode, the short title and the
 * parameters.
 */
package org.obdelor.dataux.runtime.core;

import org.obdelor.objectflow.runtime.IOFXCommand;

public class InitCmdEvent extends UxBgableEvent {
	
	private Object[] params;
	private IOFXCommand cmd;
	
	public InitCmdEvent(boolean inBackground, IOFXCommand cm, Object[] pms) {
		super(inBackground);
		params = pms;
		cmd = cm;
	}
	
	public IOFXCommand getCommand() {
		return cmd;
	}
	
	public Object[] getParams() {
		return params;
	}
	
	
	@Override
	public String paramInfo() {
		StringBuilder sb = new StringBuilder();
		// Types are tested in this order and the first match wins, so a command that matches
		// several types is named by the earliest one.
		if (cmd.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD)) 
			sb.append("GRAPH_EDIT_CMD");
		else if  (cmd.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD)) 
			sb.append("GRAPH_OWNER_CMD");
		else if (cmd.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL)) 
			sb.append("GRAPH_OWNER_CMD_MODAL");
		else if  (cmd.isCommandType(IOFXCommand.OFXCmdTyp.SEARCH_CMD)) 
			sb.append("SEARCH_CMD");
		else 
			sb.append("<unknown cmd type>");

		if (inBackground()) sb.append(" BG ");
		else sb.append(" FG ");
		
		sb.append(cmd.getCommandTitleShort());
		// Null params add nothing; otherwise each value is followed by a comma and a space, so the
		// params a and b give "a, b, ".
		if (params==null) sb.append("");
		else       { for (int i = 0; i<params.length; i++) sb.append(params[i]+ ", "); };
		return sb.toString();
	}
}
