/*
 * Registers four commands with the command framework and decides whether each is enabled. The
 * constructor lists, per command, its class, fully qualified id, command kind, short name and a
 * calc that produces its argument array; getCommandPermission later routes an id to the matching
 * check. Each check casts the expected argument slots: a successful cast, even of null, yields
 * ENABLED_RW, a missing slot or a null array yields DISABLED, and any other failure, such as a
 * ClassCastException, propagates to the caller.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXDynCmdParams;
import org.obdelor.objectflow.runtime.IOFXSelcrtlBasics;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXCmdModule;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.springframework.stereotype.Component;

/**
 * The bean name is the fully qualified class name with its dots replaced by underscores.
 */
@Component("org_obdelor_objectflow_tests_OrderDocumentRunCmd_CmdModuleorderDocumentRunCmd")
public class CmdModuleorderDocumentRunCmd extends OFXCmdModule
	{

	public CmdModuleorderDocumentRunCmd()
	{
		// Each calc returns one slot per command parameter: GO and PREDECESSOR one, GE two, SEARCH
		// none. The id strings must match those tested in getCommandPermission.
		defaults= new IOFXCmdModule.CmdDefaults[]  
		{
			new IOFXCmdModule.CmdDefaults (GO.class 			, "org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO"  , IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, "GO"  , null, "", null, "", new IOFXDynCmdParams() {public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {return new Object[]{null};}})
			, new IOFXCmdModule.CmdDefaults (GE.class 			, "org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE"  , IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD , "GE"  , null, "", null, "", new IOFXDynCmdParams() {public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {return new Object[]{null,null};}})
			, new IOFXCmdModule.CmdDefaults (SEARCH.class 			, "org.obdelor.objectflow.tests.OrderDocumentRunCmd.SEARCH"  , IOFXCommand.OFXCmdTyp.SEARCH_CMD , "SEARCH"  , null, "", null, "", new IOFXDynCmdParams() {public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {return new Object[]{};}})
			, new IOFXCmdModule.CmdDefaults (PREDECESSOR.class 			, "org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR"  , IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, "PREDECESSOR"  , null, "", null, "", new IOFXDynCmdParams() {public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {return new Object[]{null};}})
		};


        // No URL defaults are registered for this module.
        urlDefaults= new IOFXCmdModule.CmdUrlDefaults[] {  };

	}


	public IOFXCmdModule.CommandPermission GO_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession __manMapSession)
	{
	    // A multi-selection run disables GO before its arguments are looked at.
	    if (strategy.equals(IOFXCmdModule.CmdExecStrategy.MULTI))
	    {
	        return IOFXCmdModule.CommandPermission.DISABLED;
	    }
		try
		{
			// Only the index and the cast matter; the value is not used, so a null document still
			// enables the command.
			OrderDocument docprocParam = (OrderDocument)  args[0];
			return IOFXCmdModule.CommandPermission.ENABLED_RW;
		}
		catch(NullPointerException npe)
		{
		    // Reached when args itself is null, since indexing a null array throws while casting a
		    // null element does not.
		    return IOFXCmdModule.CommandPermission.DISABLED;
		}
		catch(Exception ex)
		{
			// Index failures, as from an empty args array, mean the argument is absent; anything
			// else, such as a wrong argument type, is rethrown.
			if (ex instanceof ArrayIndexOutOfBoundsException || ex instanceof IndexOutOfBoundsException)
				return IOFXCmdModule.CommandPermission.DISABLED;
			else
			    throw ex;
		}
	}

	/**
	 * GE checks no execution strategy, so it stays enabled under MULTI; it needs two slots, which
	 * its default calc provides as two nulls, while a one-element array fails at index 1 and gives
	 * DISABLED.
	 */
	public IOFXCmdModule.CommandPermission GE_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession __manMapSession)
	{
		try
		{
			OrderDocument docprocParam = (OrderDocument)  args[0];

			OrderDocumentPos pos = (OrderDocumentPos)  args[1];

			
			return IOFXCmdModule.CommandPermission.ENABLED_RW;
		}
		catch(NullPointerException npe)
		{
		    return IOFXCmdModule.CommandPermission.DISABLED;
		}
		catch(Exception ex)
		{
			if (ex instanceof ArrayIndexOutOfBoundsException || ex instanceof IndexOutOfBoundsException)
				return IOFXCmdModule.CommandPermission.DISABLED;
			else
			    throw ex;
		}
	}

	/**
	 * Takes no arguments, so the outcome depends only on strategy: DISABLED for MULTI, ENABLED_RW
	 * otherwise.
	 */
	public IOFXCmdModule.CommandPermission SEARCH_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession __manMapSession)
	{
	    if (strategy.equals(IOFXCmdModule.CmdExecStrategy.MULTI))
	    {
	        return IOFXCmdModule.CommandPermission.DISABLED;
	    }

		try
		{
			return IOFXCmdModule.CommandPermission.ENABLED_RW;
		}
		catch(NullPointerException npe)
		{
		    return IOFXCmdModule.CommandPermission.DISABLED;
		}
		catch(Exception ex)
		{
			if (ex instanceof ArrayIndexOutOfBoundsException || ex instanceof IndexOutOfBoundsException)
				return IOFXCmdModule.CommandPermission.DISABLED;
			else
			    throw ex;
		}
	}

	/**
	 * Like GE, this check makes no MULTI test.
	 */
	public IOFXCmdModule.CommandPermission PREDECESSOR_EnabledCond(IOFXCmdModule.CmdExecStrategy strategy, Object[] args, IOFXSession __manMapSession)
	{
		try
		{
			// The default calc supplies one null slot, which casts and yields ENABLED_RW; an
			// empty array makes this index throw and the command reports DISABLED.
			OrderDocument doc = (OrderDocument)  args[0];
			return IOFXCmdModule.CommandPermission.ENABLED_RW;
		}
		catch(NullPointerException npe)
		{
		    return IOFXCmdModule.CommandPermission.DISABLED;
		}
		catch(Exception ex)
		{
			if (ex instanceof ArrayIndexOutOfBoundsException || ex instanceof IndexOutOfBoundsException)
				return IOFXCmdModule.CommandPermission.DISABLED;
			else
			    throw ex;
		}
	}

	/**
	 * Ids are matched by exact string comparison against the ids given in the constructor; a null
	 * id matches none and reaches the exception below.
	 */
	public IOFXCmdModule.CommandPermission getCommandPermission(IOFXCmdModule.CmdExecStrategy strategy, String commandFqName, Object[] args, IOFXSession __manMapSession)
	{
		if ("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO".equals(commandFqName))
			return GO_EnabledCond(strategy , args, __manMapSession);
		if ("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE".equals(commandFqName))
			return GE_EnabledCond(strategy , args, __manMapSession);
		if ("org.obdelor.objectflow.tests.OrderDocumentRunCmd.SEARCH".equals(commandFqName))
			return SEARCH_EnabledCond(strategy , args, __manMapSession);
		if ("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR".equals(commandFqName))
			return PREDECESSOR_EnabledCond(strategy , args, __manMapSession);
		throw new RuntimeException("This can not happen. Command " + commandFqName + " is not known.");
	}

}
