package jalbeno;

// Allen's thirteen relations between two time intervals, in the order the composition table lists them
public enum TemporalRelationType {
    Before,
    After,
    Meets,
    MetBy,
    Overlaps,
    OverlappedBy,
    Starts,
    StartedBy,
    During,
    Contains,
    Finishes,
    FinishedBy,
    Equals
}
