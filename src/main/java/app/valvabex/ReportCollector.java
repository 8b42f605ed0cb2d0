package app.valvabex;

/**
 * One part of a crash report: collect() gathers its data, release() frees what it holds.
 */
public interface ReportCollector {

    void collect();

    void release();
}
