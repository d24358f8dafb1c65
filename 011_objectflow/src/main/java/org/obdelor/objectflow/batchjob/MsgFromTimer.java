package org.obdelor.objectflow.batchjob;

import java.util.TimerTask;

/**
 * Timer entry that hands its message to the pair when due. Entries created before the last
 * clearJobTimerState carry an older timer version and are dropped instead.
 */
public class MsgFromTimer extends TimerTask {
	private OFXCronMasterController master;
	private OFXPCPairController crtl;
	private Message message;
	private int timerVersion;

	public MsgFromTimer(OFXCronMasterController master, OFXPCPairController crtl, Message message, int timerVersion) {
		this.master = master;
		this.crtl = crtl;
		this.message = message;
		this.timerVersion = timerVersion;
	}

	public OFXPCPairController getCrtl() {
		return crtl;
	}

	public Message getMessage() {
		return message;
	}

	@Override
	public void run() {
		if (timerVersion < master.getCurrentTimerVersion()) {
			crtl.logFrmwrkTrace("Dropped " + message + " from timer version " + timerVersion + " (current " + master.getCurrentTimerVersion() + ")");
			return;
		}
		crtl.receive(message);
	}
}
