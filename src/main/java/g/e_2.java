package g;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompatActivity the first commit names g.e_2. */
public class e_2 extends AppCompatActivity {
}
