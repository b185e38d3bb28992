package inspection;

/** The composition data a Composer gives tools that inspect it (Compose's CompositionData); the first commit names none of its members. */
public interface InspectionData {
}
