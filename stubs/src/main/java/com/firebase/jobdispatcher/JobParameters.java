// Stand-in for Firebase JobDispatcher's job parameters (com.firebase:firebase-jobdispatcher), which no registry here
// serves: the job a JobService is asked to run.
package com.firebase.jobdispatcher;

/**
 * Empty here, unlike the real interface, which has getTag and getExtras.
 */
public interface JobParameters {
}
