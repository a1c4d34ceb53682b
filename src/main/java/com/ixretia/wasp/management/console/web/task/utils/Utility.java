/*
 * Adds nothing to ConsoleTask; classes in this package may extend it as their base.
 */
package com.ixretia.wasp.management.console.web.task.utils;

import com.ixretia.wasp.management.console.web.task.ConsoleTask;

public abstract class Utility extends ConsoleTask {
}
