package org.obdelor.objectflow.batchjob;

/**
 * Simple HTML status page of a batch job: sections with label/value rows. Labels and values are
 * taken as HTML and are not escaped.
 */
public class OFXBatchJobHtmlDashboard {
	private String jobFqName;
	private StringBuilder body = new StringBuilder();
	private boolean tableOpen = false;

	public OFXBatchJobHtmlDashboard(String jobFqName) {
		this.jobFqName = jobFqName;
	}

	public void addSection(String name) {
		closeTable();
		body.append("<h2>").append(name).append("</h2>\n");
	}

	public void addMonitoringInfo(String label, String htmlValue) {
		if (!tableOpen) {
			body.append("<table>\n");
			tableOpen = true;
		}
		body.append("<tr><td class=\"label\">").append(label).append("</td><td>").append(htmlValue).append("</td></tr>\n");
	}

	private void closeTable() {
		if (tableOpen) {
			body.append("</table>\n");
			tableOpen = false;
		}
	}

	public String getPage() {
		closeTable();
		return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>" + jobFqName + "</title>\n"
				+ "<style>body{font-family:sans-serif} td{vertical-align:top;padding:2px 8px} td.label{font-weight:bold;white-space:nowrap}</style>\n"
				+ "</head><body>\n<h1>" + jobFqName + "</h1>\n" + body + "</body></html>\n";
	}
}
