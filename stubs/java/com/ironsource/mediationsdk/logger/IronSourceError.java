// Stand-in for the ironSource Mediation SDK (not served here): the error type of the failure events,
// which the stand-in never reports.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
