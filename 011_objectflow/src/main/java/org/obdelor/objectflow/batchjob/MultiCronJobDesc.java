package org.obdelor.objectflow.batchjob;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.scheduling.support.CronExpression;

/**
 * Schedule of one producer/consumer pair: cron expressions, a delay, or both.
 * <ul>
 * <li>delay only: the next run is the delay (or the minimal wait, if longer) after now</li>
 * <li>cron only: the next run is the earliest fire time of the expressions after now plus the minimal wait
 * and after the last fire time returned, so each fire time is used once</li>
 * <li>cron and delay (cron window mode): the expressions mark the seconds in which the pair may run
 * (e.g. "* * 8-17 * * MON-FRI"), inside that window the pair repeats after the delay; a run that
 * would fall outside is moved to the start of the next window</li>
 * </ul>
 */
public class MultiCronJobDesc {
	private int pairId;
	private String pairName;
	private List<String> cronTexts = new ArrayList<String>();
	private List<CronExpression> crons = new ArrayList<CronExpression>();
	private int delayInMS = 0;
	private DateTime lastFire;

	public MultiCronJobDesc(int pairId, String pairName) {
		this.pairId = pairId;
		this.pairName = pairName;
	}

	/**
	 * Spring cron syntax with seconds: "sec min hour day-of-month month day-of-week".
	 */
	public void addCron(String cronExpression) {
		crons.add(CronExpression.parse(cronExpression));
		cronTexts.add(cronExpression);
	}

	public void setDelayInMS(int delay) {
		this.delayInMS = delay;
	}

	public boolean isCronWindowMode() {
		return !crons.isEmpty() && delayInMS > 0;
	}

	/**
	 * In dependent mode only the first pair carries a schedule; the others run behind it.
	 */
	public void checkForCronInDependentMode(boolean isFirstPair) {
		if (!isFirstPair && (!crons.isEmpty() || delayInMS > 0))
			throw new IllegalStateException("Pair " + pairId + "_" + pairName + " has its own schedule (" + this
					+ "), but in dependent mode only the first pair is scheduled.");
	}

	/**
	 * true if the pair may run at dt: always outside cron window mode, else only when dt lies
	 * inside the window of one of the expressions.
	 */
	public boolean canRunAccoordingToCronWindowInDelayMode(DateTime dt) {
		if (!isCronWindowMode())
			return true;
		return inWindow(dt);
	}

	public DateTime nextEarlyiestRunMS(int minWaitMs) {
		DateTime now = new DateTime();
		if (crons.isEmpty())
			return now.plusMillis(Math.max(delayInMS, minWaitMs));

		if (isCronWindowMode()) {
			DateTime candidate = now.plusMillis(Math.max(delayInMS, minWaitMs));
			if (inWindow(candidate))
				return candidate;
			return nextFire(candidate);
		}
		DateTime after = now.plusMillis(minWaitMs);
		lastFire = nextFire(lastFire != null && lastFire.isAfter(after) ? lastFire : after);
		return lastFire;
	}

	private boolean inWindow(DateTime dt) {
		DateTime second = dt.withMillisOfSecond(0);
		for (CronExpression cron : crons) {
			ZonedDateTime next = cron.next(toZoned(second.minusSeconds(1)));
			if (next != null && next.toInstant().toEpochMilli() == second.getMillis())
				return true;
		}
		return false;
	}

	private DateTime nextFire(DateTime after) {
		DateTime earliest = null;
		for (CronExpression cron : crons) {
			ZonedDateTime next = cron.next(toZoned(after));
			if (next != null) {
				DateTime n = new DateTime(next.toInstant().toEpochMilli());
				if (earliest == null || n.isBefore(earliest))
					earliest = n;
			}
		}
		if (earliest == null)
			throw new IllegalStateException("No next run for pair " + pairId + "_" + pairName + " (" + this + ")");
		return earliest;
	}

	private static ZonedDateTime toZoned(DateTime dt) {
		return ZonedDateTime.ofInstant(Instant.ofEpochMilli(dt.getMillis()), ZoneId.systemDefault());
	}

	@Override
	public String toString() {
		String s = cronTexts.isEmpty() ? "no cron" : "cron " + String.join(" | ", cronTexts);
		s += ", delay " + delayInMS + " ms";
		if (isCronWindowMode())
			s += " (cron window mode)";
		return s;
	}
}
