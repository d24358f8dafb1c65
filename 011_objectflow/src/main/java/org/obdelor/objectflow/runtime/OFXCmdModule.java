package org.obdelor.objectflow.runtime;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base class for command modules, most of the functionalities are already implemented and readily available, but the 		
 * cmdDefaults and urlDefaults needs to be defined in the concrete sub classes.
 */
public abstract class OFXCmdModule implements IOFXCmdModule {

	@Autowired
	protected IOFXApplicationFactory appFactory;
	
	/**
	 * This will be set by a concrete sub class  {@link IOFXCmdModule.CmdDefaults} 
	 */
	protected CmdDefaults[] defaults;
	/**
	 * This will be set by a concrete sub class  {@link IOFXCmdModule.CmdUrlDefaults} 
	 */
	protected CmdUrlDefaults[] urlDefaults;

	@Override
	public CmdUrlDefaults[] getCmdUrlDefaults() {
		return urlDefaults;
	}

  @Override
  public Object[] getCommandDefaultParams(String commandFqName, IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMulti) {
    // Lookups scan defaults and use the first entry with that name. An unknown name throws.
    for (CmdDefaults def : defaults) {
      if (def.cmdFqName.equals(commandFqName)) {
        return def.params.calc(crtl, singleSelToReplaceWhenMulti);
      }
    }
    throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
  }
	
	@Override
	public Object[] getCommandUrlDefaultParams(String commandFqName, OFXUrlParams params) {
		for (CmdUrlDefaults def : urlDefaults) {
			if (def.cmdFqName.equals(commandFqName)) {
				return def.params.calc(params);
			}
		}
		throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
	}

	@Override
	public boolean supportUrlDefaultParams(String commandFqName) {
		for (CmdUrlDefaults def : urlDefaults) {
			if (def.cmdFqName.equals(commandFqName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isCommandType(String commandFqName, IOFXCommand.OFXCmdTyp... commandType) {
		IOFXCommand.OFXCmdTyp commandFQNameType = null;
		for (CmdDefaults def : defaults) {
			if (def.cmdFqName.equals(commandFqName)) {
				commandFQNameType = def.type;
				break;
			}
		}
		if (commandFQNameType == null) {
			throw new RuntimeException("This can not happen. Type of command " + commandFqName + " is not known / command not known?");
		}
		for (IOFXCommand.OFXCmdTyp mightBe : commandType) {
			if (mightBe.equals(commandFQNameType)) return true;
		}
		return false;
	}

	@Override
	public String getCommandToolTip(String commandFqName) {
		for (CmdDefaults def : defaults) {
			if (def.cmdFqName.equals(commandFqName)) {
				return def.tooltip;
			}
		}
		throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
	}

	@Override
	public String getCommandDefaultColor(String commandFqName) {
		for (CmdDefaults def : defaults) {
			if (def.cmdFqName.equals(commandFqName)) {
				return def.color;
			}
		}
		throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
	}

  @Override
  public String getCommandDefaultLabel(String commandFqName) {
    for (CmdDefaults def : defaults) {
      if (def.cmdFqName.equals(commandFqName)) {
        return def.label;
      }
    }
    throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
  }

  @Override
  public String getCommandDefaultIcon(String commandFqName) {
    for (CmdDefaults def : defaults) {
      if (def.cmdFqName.equals(commandFqName)) {
        return def.icon;
      }
    }
    throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
  }

  @Override
  public String getCommandDefaultHotkey(String commandFqName) {
    for (CmdDefaults def : defaults) {
      if (def.cmdFqName.equals(commandFqName)) {
        return def.hotkey;
      }
    }
    throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
  }

  @Override
  public IOFXCommand startCommand(CmdExecStrategy stragey, String commandFqName, Object[] args, IOFXSession parentSession, IOFXUserEnvironment userEnvironment, IOFXUserServices usrService) {

		CmdDefaults cmdDefaults = null;
		for (CmdDefaults def : defaults) {
			if (def.cmdFqName.equals(commandFqName)) {
				cmdDefaults = def;
				break;
			}
		}
		if (cmdDefaults == null) {
			throw new RuntimeException("This can not happen. Type of command " + commandFqName + " is not known / command not known?");
		}

		// Session owners get their own or a shared session; all other commands run in the parent
		// session.
		boolean isSessionOwner = OFXCommand.isSessionOwner(cmdDefaults.type);

		IOFXCommand cmd = null;

		/*
		 * Session handling. 
		 */

		IOFXSession session = parentSession;

		if (isSessionOwner) {
			// This strategy reuses the parent session instead of creating one. The owner name is
			// appended to the command currently running in it.
			if (stragey == CmdExecStrategy.INNER_NO_NEW_SESSION) { // Used only for GRAPH_OWNER / EDIT / SEARCH command

				if (session == null ) {
					throw new RuntimeException("No session provided for " + commandFqName + "." + " Maybe cmd type GRPAH_OWNER / EDIT / SEARCH not correct.");
				}
				// append the owner command to current running command in session
				// use this only when shared session feature is used by owner command
				session.setSharedSession();
				session.setSessionOwnerFqName(session.getCurrentCmdName() + ":" + MoVersion.getCapitalizedShortNameFromFQ(commandFqName));
			} else {
				// Create session for the owner command
				session = appFactory.createNewSession(userEnvironment, usrService);
				session.setSessionOwnerFqName(commandFqName);

		    if (session.getUserEnvironment() == null) {
		      throw new RuntimeException("Session without UserEnvironment can not be run.");
		    }

			}
		}

		/*
		 * That the command is enabled depends on command parameters.
		 * It should never occur that the command is disabled here.
		 */
    CommandPermission permission = getCommandPermission(stragey, commandFqName, args, session);
    if (permission == CommandPermission.DISABLED) throw new RuntimeException("Command " + commandFqName + " can not be started. Enabled condition of command not fulfilled.");

    // Read-only is set only on a session this command owns. A non-owner never changes its parent
    // session's mode.
    if (isSessionOwner && permission == CommandPermission.ENABLED_RO) {
      session.setReadOnly();
    }

		// The command is created only after all checks pass.
		cmd = appFactory.createNewCommand(cmdDefaults.theClass);

		if (!isSessionOwner) {
		  
		  // commands that are not session owners run in the parent session
		  
			if (session == null) {
				throw new RuntimeException("Command " + commandFqName + " ist not a session owner, but parent session is null! (GE used?)");
			}
			
			session.setGraphEditFqName(commandFqName);
		}
		
		// Parameters are set last, with the final session.
		cmd.setCommandParams(session, args);

		return cmd;
	}
}
