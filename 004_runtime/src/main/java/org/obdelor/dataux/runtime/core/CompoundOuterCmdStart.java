package org.obdelor.dataux.runtime.core;

import org.obdelor.objectflow.runtime.IOFXDynCmdParams;

/**
 * Start of a compound: the outer command runs without UI, its container starts the inner graph
 * edit command with the inner auto conclusion, and when the inner one ends ok, the outer auto
 * conclusion is executed.
 */
public class CompoundOuterCmdStart extends BasisCmdStart {

	private String innerGeCmd;
	private String innerGeAutoCon;
	private IOFXDynCmdParams innerUriParamProv;

	public CompoundOuterCmdStart(String cmdFqName, Object[] params, String outerAutoConclusion) {
		super(cmdFqName, params);
		setAutoConclusion(outerAutoConclusion);
	}

	/**
	 * A null parameter provider means the inner command's default parameters.
	 */
	public void setInnerGeCommand(String innerCmd, String innerAutoCon, IOFXDynCmdParams paramProvider) {
		innerGeCmd = innerCmd;
		innerGeAutoCon = innerAutoCon;
		innerUriParamProv = paramProvider;
	}

	public String getInnerGeCmd() {
		return innerGeCmd;
	}

	public String getInnerGeAutoCon() {
		return innerGeAutoCon;
	}

	public IOFXDynCmdParams getInnerUriParamProv() {
		return innerUriParamProv;
	}

	@Override
	public String paramInfo() {
		return super.paramInfo() + " inner " + innerGeCmd + " auto " + innerGeAutoCon;
	}
}
