/*
 * Holds one public long machine id given at construction, with no checks.
 */
package com.cytaren.consumer.event;

public class MachineEvent {
    public long machineId;

    public MachineEvent(long machineId) {
        this.machineId = machineId;
    }

}
