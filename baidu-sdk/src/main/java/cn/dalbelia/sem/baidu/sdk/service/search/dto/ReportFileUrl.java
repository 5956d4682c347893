/*
 * Wraps one nullable string, the path where a report file is stored, with a getter, a setter and
 * value-based equals, hashCode and toString.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

public class ReportFileUrl {

    /**
     * 报告文件存放路径
     */
    private String reportFilePath;

    public String getReportFilePath() {
        return this.reportFilePath;
    }

    public void setReportFilePath(final String reportFilePath) {
        this.reportFilePath = reportFilePath;
    }

    /**
     * Two instances match when both paths are null or the strings are equal; String.equals makes
     * the comparison exact and case-sensitive.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReportFileUrl)) {
            return false;
        }
        final ReportFileUrl other = (ReportFileUrl) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$reportFilePath = this.getReportFilePath();
        final Object other$reportFilePath = other.getReportFilePath();
        if (this$reportFilePath == null ? other$reportFilePath != null
                : !this$reportFilePath.equals(other$reportFilePath)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ReportFileUrl;
    }

    /**
     * A null path hashes to 1*59+43 = 102; otherwise the result is 59 plus the string's own hash,
     * so equal paths always hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $reportFilePath = this.getReportFilePath();
        result = result * PRIME + ($reportFilePath == null ? 43 : $reportFilePath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReportFileUrl(reportFilePath=" + this.getReportFilePath() + ")";
    }
}
