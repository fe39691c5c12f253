package ag;

// Base class of the app's plain data models (data.StringArrayHolder).
public class BaseModel {
}
