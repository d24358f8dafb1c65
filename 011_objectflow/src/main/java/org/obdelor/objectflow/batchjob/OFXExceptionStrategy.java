/*
 * Maps a throwable to a Strategy, which is a set of StrategyProp flags plus an optional delay that
 * callers query through the is* tests. Subclasses supply strategyFor, while Strategy only stores
 * and reports the flags.
 */
package org.obdelor.objectflow.batchjob;

/**
 * strategyFor method will be called by the framework infrastructure to determine
 * how to handle a throwable.
 */
public abstract class OFXExceptionStrategy {

	/**
	 * Flags that one Strategy can combine; several may be set at once.
	 */
	public static enum StrategyProp {
		VM_SHUTDOWN,
		VM_RESTART,
		JOB_SHUTDOWN,
		JOB_RESTART,
		CONSUMER_RESTART,
		READD_TO_INBOX,
		DELAY_EXECUTION,
		// define if you do not want this throwable to be logged
		SILENT_NO_LOG,
		CLEAR_INBOX
	}
	

	/**
	 * The flags may repeat or be empty. Each is* test scans the whole array and returns false when
	 * its flag is absent, so a Strategy with no flags answers false everywhere.
	 */
	public static class Strategy {
		private Integer waitDelayTimeInMs;
		private StrategyProp[] properties;

		public Strategy(Integer inMillis,  StrategyProp... props){
			this.waitDelayTimeInMs = inMillis;
			this.properties = props;
		}
		
		/**
		 * The delay counts only when DELAY_EXECUTION is present. Example: Strategy(5000,
		 * DELAY_EXECUTION) gives 5000, and Strategy(5000, READD_TO_INBOX) gives 0.
		 */
		public int getDelayTimeInMsOrZero() {
			if(isDelayExecution())
				return this.waitDelayTimeInMs;
			else
				return 0;
		}

		public StrategyProp[] getPropertiesOfStrategy() {
			return properties;
		}

		
		public boolean isReaddToInbox() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.READD_TO_INBOX) 
					return true;
			}
			return false;
		}

		public boolean isSilentNoLog() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.SILENT_NO_LOG) 
					return true;
			}
			return false;
		}

		public boolean isConsumerRestart() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.CONSUMER_RESTART) 
					return true;
			}
			return false;
		}

		public boolean isVMShutdown() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.VM_SHUTDOWN) 
					return true;
			}
			return false;
		}
		
		public boolean isVMRestart() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.VM_RESTART) 
					return true;
			}
			return false;
		}
		
		public boolean isJobShutdown() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.JOB_SHUTDOWN) 
					return true;
			}
			return false;
		}

		public boolean isJobRestart() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.JOB_RESTART) 
					return true;
			}
			return false;
		}
		
		public boolean isClearInbox() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.CLEAR_INBOX) 
					return true;
			}
			return false;
		}

		public boolean isDelayExecution() {
			for(StrategyProp prop: this.properties) {
				if(prop == StrategyProp.DELAY_EXECUTION) 
					return true;
			}
			return false;
		}

		@Override
		public String toString() {
			// Example: Strategy(5000, READD_TO_INBOX, DELAY_EXECUTION) prints "ExStrat:
			// READD_TO_INBOX DELAY_EXECUTION wait=5000".
			String s = "ExStrat: ";
			for(StrategyProp prop : properties)
				s = s + prop + " ";
			
			s = s + "wait=" + this.waitDelayTimeInMs;
			return s; 
		}
	}
	
	
	
	/**
	 * 
	 * @param ex
	 * @return the strategy for the given throwable
	 */
	public abstract  Strategy strategyFor(Throwable ex);

			
}
