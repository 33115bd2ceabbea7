/*
 * Carries a machine's name, its distance as text, and photos for finding it.
 */
package com.cytaren.consumer.entity;

import java.util.List;

public class PositionDiagramBean {
    public String machineName;
    public String distance;
    public List<String> seekPhotos;
}
