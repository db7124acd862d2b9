#!/usr/bin/env python3
"""Generates src/main/res from the tree's code.

Usage: python3 build-tools/res/gen.py [--out DIR]
Writes layout/*.xml, values/{public,ids,strings,colors,dimens,styles,arrays,attrs,bools}.xml,
drawable/*.xml, anim/*.xml, menu/*.xml, navigation/*.xml, raw/*, font/*, mipmap/*, xml/*.
Besides the binding classes: code_ids() adds the views code finds in a layout it shows (NavHostFragment
containers, fragment transaction containers, findViewById); values.py holds the hand tables (NAV_DEST /
NAV_ACTIONS graph destinations, LAYOUT_BINDINGS, SLOT_IDS).
"""
import glob
import os
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
import re
import shutil
import sys
import hashlib
from collections import defaultdict, Counter

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import scan
from scan import TYPE_BYTES, TYPE_OF, snake, code, files
import bindings as bmod
import mapper as mmod
import values

OUT = ROOT + '/src/main/res'
if '--out' in sys.argv:
    OUT = sys.argv[sys.argv.index('--out') + 1]

NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
NS_APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'

FRAMEWORK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
NON_GROUP = re.compile(r'(TextView|ImageView|Button|EditText|CheckBox|RadioButton|Switch\w*|SwitchCompat|SeekBar|RatingBar|'
                       r'ProgressBar|ProgressIndicator|Chip|Spinner|LottieAnimationView|VideoView|SurfaceView|'
                       r'TextureView|Space|ViewStub|Slider|Divider|ImageButton|ToggleButton|ShapeableImageView|'
                       r'PieChart|CircleImageView|PhotoView|TouchImageView|\bView|AutoComplete\w*|CheckedTextView|'
                       r'ListView|GridView|RecyclerView|ViewPager2?|WebView|MapView|YouTubePlayerView|PlayerView|'
                       r'StyledPlayerView|Chronometer|Textview)$')
SINGLE_CHILD = re.compile(r'(ScrollView|NestedScrollView|HorizontalScrollView)$')


def id_hex(n):
    return '0x%08x' % n


# ---------------------------------------------------------------- names for numbers

def line_hint(line, pos):
    before = line[:pos]
    m = re.search(r'(\w+)\s*\.\s*(\w+)\s*\([^()]*$', before)
    if m and m.group(1) not in ('this', 'context', 'getContext', 'requireContext', 'b_2', 'L', 'ContextCompat',
                                'ResourcesCompat', 'getResources', 'resources', 'h0', 'r_2', 'super', 'binding'):
        return m.group(1)
    m = re.search(r'(?:val|var|int|final\s+int)?\s*(\w+)\s*(?::\s*\w+\s*)?=\s*[^=;]*$', before)
    if m and len(m.group(1)) > 2:
        return m.group(1)
    m = re.search(r'fun\s+(\w+)', before)
    if m:
        return m.group(1)
    m = re.search(r'(\w+)\s*\([^()]*$', before)
    if m:
        return m.group(1)
    return None


def file_stem(p):
    return os.path.basename(p).split('.')[0]


def clean(name):
    name = re.sub(r'[^A-Za-z0-9_]', '_', name)
    if not re.match(r'[A-Za-z]', name):
        name = 'r_' + name
    return name


def main():
    nums = scan.numbers()
    refs = scan.rrefs()
    consts = scan.const_names()
    M = mmod.mapper()
    B = bmod.all_bindings()

    names = {}        # number -> name
    taken = defaultdict(set)   # type -> names used by pinned numbers
    layout_num = {}   # layout name -> number
    for num, lname, cls in M:
        names[num] = lname
        taken['layout'].add(lname)
        layout_num[lname] = num
    for (t, nm), num in scan.PINNED.items():   # the code writes these by name: they keep it
        names.setdefault(num, nm)
        taken[t].add(nm)

    # candidates for every number
    cand = defaultdict(Counter)
    for n, lst in consts.items():
        for nm in lst:
            cand[n][nm] += 100

    # ---- bindings: id candidates from fields
    def index_field(b, i):
        f = b.fields.get(i)
        if f and not re.match(r'mboundView\d+', f):
            return f
        base = B.get(b.extends) if b.extends else None
        if base is not None and base.ctor_params and getattr(b, 'super_args', None):
            for k, ix in enumerate(b.super_args):
                if ix == i and k < len(base.ctor_params):
                    return base.ctor_params[k][1]
        return f

    def index_type(b, i):
        t = b.types.get(i)
        base = B.get(b.extends) if b.extends else None
        if (t is None or t in ('View', 'android.view.View')) and base is not None and getattr(b, 'super_args', None):
            for k, ix in enumerate(b.super_args):
                if ix == i and k < len(base.ctor_params):
                    bt = base.ctor_params[k][0]
                    return base.resolve(bt) if '.' not in bt else bt, base
        return t, b

    for b in B.values():
        if b.count:
            for i, ide in b.ids.items():
                if ide[0] == 'num':
                    f = index_field(b, i)
                    if f:
                        cand[ide[1]][snake(f)] += 1
        for t, var, ide in b.vb_views:
            if ide[0] == 'num':
                cand[ide[1]][snake(var)] += 1

    # ---- other uses: a hint from the line
    for n, uses in nums.items():
        if n in names or cand[n]:
            continue
        for p, line, pos in uses:
            if 'ActionBarDrawerToggle(' in line:
                k = [m.start() for m in scan.NUM_RE.finditer(line)].index(pos)
                cand[n][('navigation_drawer_open', 'navigation_drawer_close')[k % 2]] += 50
                continue
            lines = code(p).split('\n')
            try:
                at = lines.index(line)
            except ValueError:
                at = -1
            label = None
            for back in range(1, 4):
                if at - back >= 0:
                    cm = re.search(r'case\s+"(\w+)"\s*:', lines[at - back])
                    if cm:
                        label = cm.group(1)
                        break
            if label:
                cand[n][snake(label) + '_' + snake(file_stem(p))] += 1
                continue
            h = line_hint(line, pos)
            if h:
                cand[n][snake(h) + '_' + snake(file_stem(p))] += 1
            else:
                cand[n][snake(file_stem(p))] += 1

    type_prefix = {'drawable': 'bg_', 'color': 'color_', 'string': 'text_', 'dimen': 'size_', 'style': 'style_',
                   'anim': 'anim_', 'raw': 'raw_', 'layout': 'layout_', 'id': '', 'array': 'array_',
                   'bool': 'flag_', 'attr': 'attr_', 'menu': 'menu_', 'mipmap': 'ic_', 'xml': 'xml_'}
    all_nums = sorted(set(nums) | set(consts))
    unsettled = []
    for n in all_nums:
        if n in names:
            continue
        t = TYPE_BYTES[(n >> 16) & 0xff]
        c = cand.get(n)
        chosen = None
        if c:
            for nm, w in c.most_common():
                nm = clean(nm)
                if w < 100 and t != 'id' and not nm.startswith(type_prefix.get(t, '')):
                    nm = type_prefix.get(t, '') + nm
                if nm not in taken[t]:
                    chosen = nm
                    break
            if chosen is None:
                base = clean(c.most_common(1)[0][0])
                if t != 'id' and c.most_common(1)[0][1] < 100:
                    base = type_prefix.get(t, '') + base
                k = 2
                while '%s_%d' % (base, k) in taken[t]:
                    k += 1
                chosen = '%s_%d' % (base, k)
        else:
            chosen = '%s_%04x' % (t, n & 0xffff)
            unsettled.append((n, t))
        names[n] = chosen
        taken[t].add(chosen)

    num_of = {}   # (type, name) -> number
    for n, nm in names.items():
        num_of[(TYPE_BYTES[(n >> 16) & 0xff], nm)] = n

    # resources needed by name
    need = defaultdict(set)
    for t, s in refs.items():
        need[t] |= s
    for n, nm in names.items():
        need[TYPE_BYTES[(n >> 16) & 0xff]].add(nm)

    def id_name(ide):
        if ide[0] == 'name':
            need['id'].add(ide[1])
            return ide[1]
        nm = names.get(ide[1])
        return nm

    def layout_name(tok):
        tok = tok.strip()
        if tok.startswith('R.layout.'):
            return tok[9:]
        try:
            n = int(tok)
        except ValueError:
            return None
        return names.get(n)

    # class name -> layout name
    class_layout = {}
    for num, lname, cls in M:
        class_layout.setdefault(cls, lname)
    for b in B.values():
        for tok in b.layouts:
            ln = layout_name(tok)
            if ln:
                class_layout.setdefault(b.name, ln)

    # ---------------------------------------------------------------- layouts
    layouts = {}   # name -> xml text
    layout_ids = defaultdict(list)

    def fq(t, b):
        t = re.sub(r'<.*', '', t).strip()
        if '.' in t:
            full = t
        elif b is not None and t in b.imports:
            full = b.imports[t]
        else:
            full = t
        for p in FRAMEWORK_PKGS:
            if full.startswith(p) and full.count('.') == 2:
                return full[len(p):]
        if full == 'ViewGroup':
            return 'FrameLayout'
        if '.' not in full and b is not None and full not in ('View', 'TextView', 'ImageView', 'FrameLayout',
                                                             'LinearLayout', 'RelativeLayout', 'Button',
                                                             'EditText', 'ProgressBar', 'ScrollView', 'WebView',
                                                             'ImageButton', 'CheckBox', 'RadioButton',
                                                             'RadioGroup', 'Spinner', 'SeekBar', 'RatingBar',
                                                             'ViewStub', 'Space', 'VideoView', 'HorizontalScrollView',
                                                             'ListView', 'GridView', 'Switch', 'TableLayout',
                                                             'TableRow', 'ViewFlipper', 'CardView', 'Toolbar'):
            # same package as the binding class, or an unresolved simple name
            if os.path.exists(os.path.join(scan.SRC, *b.pkg.split('.'), full + '.java')):
                return b.pkg + '.' + full
            return 'View'
        return full

    def is_group(tag):
        simple = tag.rsplit('.', 1)[-1]
        if tag in ('include', 'merge'):
            return False
        return not NON_GROUP.search(simple)

    class El:
        def __init__(self, tag, attrs):
            self.tag, self.attrs, self.children = tag, attrs, []

    GRID_LISTS = {snake(m) for p in files() for m in re.findall(r'binding\.(\w+)\.layoutManager as GridLayoutManager', code(p))}

    def stack_children(el):
        # the real layouts place their children; these stand one below the other rather than pile up at the top.
        # A ConstraintLayout's footer (an included bottom_nav / footer layout: the home tab bar) stands at its
        # bottom, and the fragment container or pager above it fills what is left
        prev = None
        # a Toolbar heads the page: it stands first, above the views that the binding lists before it
        el.children.sort(key=lambda c: not c.tag.endswith('Toolbar'))
        foot = [c for c in el.children if el.tag.endswith('ConstraintLayout') and c.tag == 'include'
                and re.search(r'bottom_nav|footer', c.attrs['layout'])]
        shown = [m for g in el.children for m in getattr(g, 'members', ())]
        prev_el, under = None, []
        for n, c in enumerate(el.children):
            if c in foot[:1]:
                c.attrs.update({'android:id': c.attrs.get('android:id', '@+id/stacked_%d' % n),
                                'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content',
                                'app:layout_constraintBottom_toBottomOf': 'parent'})
                continue
            if re.search(r'(Guideline|Barrier|Group|Flow)$', c.tag) or any('constraint' in k for k in c.attrs):
                continue
            if foot and (re.search(r'(ViewPager2?|FragmentContainerView)$', c.tag)
                         or c.tag.endswith('FrameLayout') and c.attrs.get('android:id', '').split('/')[-1] in HOLDS):
                c.attrs.update({'android:layout_height': '0dp', 'app:layout_constraintBottom_toTopOf':
                                foot[0].attrs['android:id'].replace('@+id/', '@id/')})
            if c.tag == 'include':
                # an include takes the layout_ attributes only with a width and a height
                c.attrs.setdefault('android:layout_width', 'match_parent')
                c.attrs.setdefault('android:layout_height', 'wrap_content')
            if prev:
                if el.tag.endswith('RelativeLayout'):
                    c.attrs['android:layout_below'] = prev
                else:
                    c.attrs['app:layout_constraintTop_toBottomOf'] = prev
            c.attrs.setdefault('android:id', '@+id/stacked_%d' % n)
            if c in shown and prev_el is not None and c.tag.endswith('RecyclerView') and prev_el.tag.endswith('RecyclerView'):
                # a list that a Group shows (the search's no-results list) lies over the list before it, which the
                # binding leaves shown: in its place, on a white background; the views after it stand below the
                # longer of the two
                top = prev_el.attrs.get('app:layout_constraintTop_toBottomOf')
                c.attrs.pop('app:layout_constraintTop_toBottomOf', None)
                if top:
                    c.attrs['app:layout_constraintTop_toBottomOf'] = top
                c.attrs['android:background'] = '@android:color/white'
                ids = [v.attrs['android:id'].split('/')[-1] for v in (prev_el, c)]
                under.append(El('androidx.constraintlayout.widget.Barrier', {
                    'android:id': '@+id/under_' + ids[1], 'app:barrierDirection': 'bottom',
                    'app:constraint_referenced_ids': ','.join(ids)}))
                prev_el, prev = c, '@+id/under_' + ids[1]   # the Barrier stands later in the file
                continue
            prev_el, prev = c, c.attrs['android:id'].replace('@+id/', '@id/')
        el.children += under

    STACK_FRAMES = re.compile(r'(FrameLayout|CoordinatorLayout|CardView|ShimmerFrameLayout|DrawerLayout)$')
    # views whose parent (or its layout params) the code casts: they stay in a parent of that type
    PARENT_CAST = {snake(g) for p in files() for m in re.findall(
        r'binding\.(\w+)[?!]*\.(?:parent|layoutParams) as\?? [\w.]*?(?:Frame|Coordinator)Layout\b'
        r'|\([\w.]*?(?:Frame|Coordinator)Layout(?:\.LayoutParams)?\)\s*binding\.(\w+)\.get(?:Parent|LayoutParams)\(\)', code(p)) for g in m if g}
    # ids the code puts a fragment in or finds one in: a page that holds one doesn't scroll (the fragment's views do)
    HOLDS = {id_name(bmod.id_expr(t)) for p in files() for t in re.findall(r'(?:findFragmentById|\.replace|\.add)\(\s*' + ID_ARG, code(p))}

    def stack_frame(el, page):
        # a frame (and a DrawerLayout's content) piles its children up at the top: they stand one below the other
        # in a vertical LinearLayout under it (a page's scrolls unless it holds a pager or a fragment container,
        # which fills what is left). What the code shows over the others (a loader, a progress, a shimmer, a
        # drawer) and a view whose parent the code casts stay in the frame, over the column. The column carries
        # the frame's slot tag, where the binding looks for the frame's includes
        def over(c):
            nm = getattr(c, 'field', None) or c.attrs.get('android:id', '').split('/')[-1]
            return (re.search(r'(?i)load|progress|shimmer', c.tag + ' ' + nm) or snake(nm) in PARENT_CAST
                    or 'android:layout_gravity' in c.attrs)

        def fills(c):
            return (c.attrs.get('android:layout_height') == 'match_parent' and c.tag != 'include'
                    or re.search(r'(ViewPager2?|FragmentContainerView)$', c.tag)
                    or c.tag.endswith('FrameLayout') and c.attrs.get('android:id', '').split('/')[-1] in HOLDS)
        for c in el.children:
            if c.tag == 'include' and re.search(r'bottom_nav|footer', c.attrs['layout']) and not el.tag.endswith('DrawerLayout'):
                # an included tab bar stands at the frame's bottom, as it does at a ConstraintLayout's (the wallet's)
                c.attrs.update({'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content',
                                'android:layout_gravity': 'bottom'})
        col = sorted((c for c in el.children if not over(c)), key=lambda c: not c.tag.endswith('Toolbar'))
        if len(col) < 2:
            return
        box = El('LinearLayout', {'android:layout_height': 'match_parent' if page else 'wrap_content'})
        tag = el.attrs.get('android:tag', '')
        if re.match(r'(layout\S*/\w+_0|binding_\d+)$', tag):
            box.attrs['android:tag'] = 'binding_' + tag.rsplit('_', 1)[-1]
        box.children = col
        el.children = [box] + [c for c in el.children if over(c)]
        fill = [c for c in col if any(fills(d) for d in walk(c))]
        if len(fill) == 1:
            fill[0].attrs.update({'android:layout_height': '0dp', 'android:layout_weight': '1'})
        if page and not any(fills(d) for d in walk(box) if d is not box):
            box.attrs['android:layout_height'] = 'wrap_content'
            scroll = El('androidx.core.widget.NestedScrollView', {'android:layout_height': 'match_parent'})
            scroll.children = [box]
            el.children[0] = scroll
            foot = [c for c in el.children if c.tag == 'include' and c.attrs.get('android:layout_gravity') == 'bottom'
                    and re.search(r'bottom_nav|footer', c.attrs['layout'])]
            if foot:
                # the scrolling column ends above the frame's tab bar (the wallet's), as the home's container ends
                # above its footer: the two stand one below the other
                del foot[0].attrs['android:layout_gravity']
                scroll.attrs.update({'android:layout_height': '0dp', 'android:layout_weight': '1'})
                page_box = El('LinearLayout', {'android:layout_height': 'match_parent'})
                if 'android:tag' in box.attrs:
                    page_box.attrs['android:tag'] = box.attrs['android:tag']   # where the binding finds the bar
                page_box.children = [scroll, foot[0]]
                el.children = [page_box] + [c for c in el.children[1:] if c is not foot[0]]

    def walk(el):
        yield el
        for c in el.children:
            yield from walk(c)

    def render(el, depth, root=False):
        ind = '    ' * depth
        attrs = []
        if root:
            attrs.append(NS)
            if re.search(r'widget\.Guideline|RecyclerView|ConstraintLayout|app:', render_all(el)):
                attrs.append(NS_APP)
        a = dict(el.attrs)
        if el.tag != 'include':
            if el.tag == 'View':
                # a bare View (a divider, a background or a tap area in the real layouts) that nothing sizes
                # takes a line, not what is left of its parent
                a.setdefault('android:layout_height', '1dp')
            if el.tag.endswith('RatingBar'):
                # a RatingBar wider than its stars draws more of them: it wraps its numStars
                a.setdefault('android:layout_width', 'wrap_content')
            if re.search(r'charting\.charts\.\w+Chart$', el.tag):
                # a chart measures no size of its own (wrap_content leaves it none in a list's row): it takes a fixed height
                a.setdefault('android:layout_height', '300dp')
            a.setdefault('android:layout_width', 'match_parent')
            a.setdefault('android:layout_height', 'wrap_content')
            if el.tag == 'LinearLayout':
                a.setdefault('android:orientation', 'vertical')
            if el.tag == 'androidx.constraintlayout.widget.Guideline':
                # a ConstraintLayout takes a Guideline only with an orientation and a position
                a.setdefault('android:orientation', 'vertical')
                a.setdefault('app:layout_constraintGuide_begin', '0dp')
            if el.tag == 'androidx.recyclerview.widget.RecyclerView':
                # the real layouts name a layout manager; code that sets its own replaces this one. A list
                # that the code takes as a GridLayoutManager gets one (its span lookups assume two spans)
                if a.get('android:id', '').split('/')[-1] in GRID_LISTS:
                    a.setdefault('app:layoutManager', 'androidx.recyclerview.widget.GridLayoutManager')
                    a.setdefault('app:spanCount', '2')
                a.setdefault('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')
        if getattr(el, 'members', None):
            # a Group shows and hides the views it names (their ids are given when their parent stacks them)
            a['app:constraint_referenced_ids'] = ','.join(m.attrs['android:id'].split('/')[-1] for m in el.members)
        tabs = [c for c in el.children if c.tag.endswith('TabLayout')]
        pagers = [c for c in el.children if re.search(r'ViewPager2?$', c.tag)]
        if tabs and pagers and el.children.index(tabs[0]) > el.children.index(pagers[0]):
            # a tab strip heads the pages it switches: a pager takes all the height it is given, none is left below it
            el.children.remove(tabs[0])
            el.children.insert(el.children.index(pagers[0]), tabs[0])
        if el.tag.endswith(('ConstraintLayout', 'RelativeLayout')):
            stack_children(el)
        if el.tag.endswith('Toolbar'):
            # a Toolbar measures its own views before its title: one as wide as the bar leaves the title no room;
            # side by side, each keeps a gap to the next
            for c in el.children:
                if c.tag != 'include':
                    c.attrs.setdefault('android:layout_width', 'wrap_content')
                    c.attrs.setdefault('android:paddingEnd', '8dp')
        for k in sorted(a, key=lambda k: (k != 'layout', k != 'android:id', k != 'android:tag', k)):
            attrs.append('%s="%s"' % (k, a[k]))
        if el.tag.startswith('view:'):
            head = 'view class="%s"' % el.tag[5:]
            close = 'view'
        else:
            head, close = el.tag, el.tag
        s = ind + '<' + head + ('\n' + ind + '    ' if attrs else '') + ('\n' + ind + '    ').join(attrs)
        if el.children:
            s += '>\n' + ''.join(render(c, depth + 1) for c in el.children) + ind + '</%s>\n' % close
        else:
            s += ' />\n'
        return s

    def render_all(el):
        return el.tag + ''.join(el.attrs) + ''.join(render_all(c) for c in el.children)

    def tagname(t):
        if '$' in t:
            return 'view:' + t
        return t

    def inline_vb(vb, attrs):
        el = El(tagname(fq(vb.vb_root or 'LinearLayout', vb)), attrs)
        if not is_group(el.tag):
            el.tag = 'LinearLayout'
        for t, var, ide in vb.vb_views:
            nm = id_name(ide)
            el.children.append(El(tagname(fq(t, vb)), {'android:id': '@id/' + nm}))
        return el

    missing_classes = []

    def build_data_layout(lname, cls):
        b = B.get(cls)
        is_full = lname.startswith(('activity_', 'fragment_', 'dialog_', 'bottom_sheet', 'layout_main')) or lname in values.PAGER_PAGES
        root_attrs = {'android:tag': '%s/%s_0' % (mmod.FOLDERS.get(lname, 'layout'), lname),
                      'android:layout_height': 'match_parent' if is_full else 'wrap_content'}
        if b is None or not b.count:
            if b is None:
                missing_classes.append((lname, cls))
            rt = 'FrameLayout'
            if b is not None and b.ctor_params:
                pass
            return El(rt, root_attrs)
        rtype, rb = index_type(b, 0)
        rt = fq(rtype, rb) if rtype else 'FrameLayout'
        if b.ids.get(0):
            root_attrs['android:id'] = '@id/' + id_name(b.ids[0])
        root = El(tagname(rt), root_attrs)
        els = {0: root}
        inc_at = {ix: (parent, nm, tok) for parent, nm, ix, tok in b.includes}
        order = []
        # values.SLOT_PARENTS: slots that sit inside another slot's view (a tab's label in its clickable box)
        up = {k: p for p, ks in values.SLOT_PARENTS.get(lname, {}).items() for k in ks}
        # a TextInputLayout holds the input its binding names alike (nameLayout: nameInput, inputLayoutDistrict:
        # districtInput, inputLayoutPostOffice: etPostOffice), so that its error stands under that input
        pair = defaultdict(list)
        for i in range(1, b.count):
            t, f = (index_type(b, i)[0] or '').rsplit('.', 1)[-1], index_field(b, i) or ''
            box = t == 'TextInputLayout'
            m = re.fullmatch(r'inputLayout([A-Z]\w*)|(\w+)Layout' if box else r'et([A-Z]\w*)|(\w+)Input', f)
            if m and (box or re.search(r'(EditText|AutoCompleteTextView)$', t)):
                pair[(m.group(1) or m.group(2)).lower()].append((box, i))
        for two in pair.values():
            if sorted(box for box, _ in two) == [False, True]:
                up.setdefault(dict(two)[False], dict(two)[True])
        for i in range(1, b.count):
            a = {}
            ide = b.ids.get(i)
            if ide:
                a['android:id'] = '@id/' + id_name(ide)
            if i in inc_at:
                parent, nm, tok = inc_at[i]
                ln = layout_name(tok) or nm
                a['layout'] = '@layout/' + ln
                el = El('include', a)
                order.append((parent, el))
                els[i] = el
                continue
            if i in b.vb_includes:
                vb = B.get(b.vb_includes[i])
                if not ide:
                    a['android:tag'] = 'binding_%d' % i
                if vb is not None and vb.vb_views:
                    el = inline_vb(vb, a)
                else:
                    ln = class_layout.get(b.vb_includes[i])
                    if ln and ide:
                        el = El('include', {'layout': '@layout/' + ln, 'android:id': a['android:id']})
                    else:
                        el = El('FrameLayout', a)
                order.append((up.get(i, 0), el))
                els[i] = el
                continue
            t, tb = index_type(b, i)
            if t is None:
                t = 'View'
            simple = re.sub(r'<.*', '', t).rsplit('.', 1)[-1]
            if simple.endswith('Binding') or simple.endswith('BindingImpl') or re.search(r'Binding\d+$', simple):
                ln = class_layout.get(simple)
                if ln:
                    a['layout'] = '@layout/' + ln
                    el = El('include', a)
                    order.append((up.get(i, 0), el))
                    els[i] = el
                    continue
                t = 'FrameLayout'
            if simple == 'ViewStubProxy':
                t = 'ViewStub'
            if not ide:
                a['android:tag'] = 'binding_%d' % i
            el = El(tagname(fq(t, tb)), a)
            els[i] = el
            order.append((up.get(i, 0), el))
        # includes of data binding layouts need their parent's tag, and a parent that is a group
        for parent, el in order:
            p = els.get(parent, root)
            if not is_group(p.tag) or p.tag == 'include':
                p = root
            p.children.append(el)
        # a title stands above its own sub title: where the binding writes a thing's sub title (uiState's subTitle) in a
        # view that comes before the one it writes that thing's title in (the notification page), the title goes up
        wrote = dict(re.findall(r'setText\(\s*this\.(\w+)\s*,\s*(\w+)\s*\)', b.c))
        said = {i: wrote.get(index_field(b, i) or '', '') for i in els}
        up_of = {id(c): q for q in walk(root) for c in q.children}
        for s in [i for i in els if re.search(r'Sub_?[Tt]itle', said[i])]:
            for t in [i for i in els if said[i] and said[i] == re.sub(r'Sub_?([Tt])itle', r'\1itle', said[s], 1)]:
                q = up_of.get(id(els[s]))
                if q is not None and q is up_of.get(id(els[t])) and q.children.index(els[s]) < q.children.index(els[t]):
                    q.children.remove(els[t])
                    q.children.insert(q.children.index(els[s]), els[t])
        if root.tag.endswith('DrawerLayout'):
            # a DrawerLayout's included layouts are its drawers: it opens only a child with a gravity
            for el in root.children:
                if el.tag == 'include':
                    el.attrs.update({'android:layout_width': 'match_parent', 'android:layout_height': 'match_parent',
                                     'android:layout_gravity': 'start'})
        if not is_group(root.tag) and root.children:
            # a root that holds no children cannot carry the other views: make it a frame
            root.tag = 'FrameLayout'
        for i, nm in values.SLOT_IDS.get(lname, {}).items():
            el = els.get(i)
            if el is not None and i and el.tag != 'include':
                el.attrs['android:id'] = '@id/' + nm
                el.attrs['android:tag'] = 'binding_%d' % i
        for i, text in values.SLOT_TEXTS.get(lname, {}).items():
            # a label the real layout held as plain text: no binding or code sets it
            els[i].children.append(El('TextView', {'android:text': text}))
        for i, members in values.GROUP_MEMBERS.get(lname, {}).items():
            els[i].members = [els[m] for m in members]
        for el in list(els.values()):
            if SINGLE_CHILD.search(el.tag) and len(el.children) > 1:
                wrap = El('LinearLayout', {})
                wrap.children = el.children
                el.children = [wrap]
        for i, el in els.items():
            el.field = index_field(b, i)
        return root

    for num, lname, cls in M:
        layouts[lname] = build_data_layout(lname, cls)
    for lname, cls in values.LAYOUT_BINDINGS.items():
        if lname not in layouts:
            layouts[lname] = build_data_layout(lname, cls)
    label_views(layouts, [(l, c) for _, l, c in M] + list(values.LAYOUT_BINDINGS.items()), B, index_field, id_name)
    hide_unfilled(layouts, [(l, c) for _, l, c in M] + list(values.LAYOUT_BINDINGS.items()), B,
                  {names[n] for n, uses in nums.items() for p, _, _ in uses if '/databinding/' not in p})

    # other layouts: named or numbered, inflated by code (view bindings and plain inflation)
    vb_by_layout = {}
    for b in B.values():
        if b.vb_views or (not b.count and not b.ctor_params):
            for tok in b.layouts:
                ln = layout_name(tok)
                if ln:
                    vb_by_layout.setdefault(ln, b)
    for ln in sorted(need['layout']):
        if ln in layouts:
            continue
        # a library's own layout (maps-utils' amu_text_bubble) stays the library's
        if any(os.path.exists(os.path.join(d, 'res', 'layout', ln + '.xml')) for d in glob.glob(ROOT + '/target/aar/*')):
            continue
        vb = vb_by_layout.get(ln)
        if vb is not None and vb.vb_views:
            # a row wraps its content (a list shows the rows after it); a ViewPager2's pages fill it
            row = ln.startswith('item_') and ln not in values.PAGER_PAGES
            layouts[ln] = inline_vb(vb, {'android:layout_height': 'wrap_content' if row else 'match_parent'})
            continue
        layouts[ln] = plain_layout(ln, id_name, names)

    code_ids(layouts, layout_name, class_layout, id_name)
    # the drawers and the bottom sheets lie over the screen: a plain white background keeps their texts readable
    sheets = {c.attrs['layout'][8:] for el in layouts.values() if el.tag.endswith('DrawerLayout')
            for c in el.children if c.tag == 'include' and 'android:layout_gravity' in c.attrs}
    sheets |= {ln for p in files() if re.search(r'(?::|extends)\s*BottomSheetDialog(?:Fragment)?\b', code(p))
             for ln in file_layouts(code(p), layout_name, class_layout)}
    # a fragment that addOrReplaceFragment adds lies over the one before it (the live sessions' search): the same
    added = {m for p in files() for m in re.findall(r'addOrReplaceFragment\(\s*(?:new\s+)?([A-Z]\w+)\s*[.(]', code(p))}
    sheets |= {ln for p in files() if file_stem(p) in added for ln in file_layouts(code(p), layout_name, class_layout)}
    for ln in sheets:
        if layouts.get(ln) is not None:
            layouts[ln].attrs.setdefault('android:background', '@android:color/white')
    for el in layouts.values():
        over_page(el)
    # a fragment's page is added over another's (a tab's over the home feed): its root fills its container, and a
    # plain white background keeps the page under it from showing through
    for ln in fragment_pages(layout_name, class_layout):
        if layouts.get(ln) is not None:
            layouts[ln].attrs.setdefault('android:background', '@android:color/white')
            layouts[ln].attrs['android:layout_height'] = 'match_parent'
    # an image that the code loads with coil's load() wraps its width: coil draws a drawable at the view's size, so
    # one as wide as the page is a page-wide square of placeholder art (the wallet's banner)
    for p in files():
        for f in re.findall(r'binding\??\.(\w+)\??\.load\(', code(p)):
            for ln in file_layouts(code(p), layout_name, class_layout):
                for el in walk(layouts[ln]) if layouts.get(ln) is not None else ():
                    if getattr(el, 'field', None) == f and re.search(r'Image', el.tag):
                        el.attrs['android:layout_width'] = 'wrap_content'

    # ---------------------------------------------------------------- write
    if os.path.isdir(OUT):
        shutil.rmtree(OUT)
    os.makedirs(OUT + '/layout')
    os.makedirs(OUT + '/values')
    for ln, el in sorted(layouts.items()):
        for f in [f for f in walk(el) if STACK_FRAMES.search(f.tag)]:
            stack_frame(f, f is el and re.search(r'^(activity|fragment|dialog)_|_fragment$|bottom_sheet', ln))
        collect_ids(el, need)
        os.makedirs('%s/%s' % (OUT, mmod.FOLDERS.get(ln, 'layout')), exist_ok=True)
        with open('%s/%s/%s.xml' % (OUT, mmod.FOLDERS.get(ln, 'layout'), ln), 'w') as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n' + render(el, 0, root=True))
        need['layout'].add(ln)
    for el in layouts.values():
        for inc in iter_includes(el):
            if inc not in layouts:
                with open('%s/layout/%s.xml' % (OUT, inc), 'w') as fh:
                    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content" />\n' % NS)
                layouts[inc] = None
                need['layout'].add(inc)

    pass
    # the colours the code writes text in are dark: a tab's labels stay readable on its bar, each state its own hue
    values.TEXT_COLOURS = {names[n] for n, uses in nums.items() if TYPE_BYTES[(n >> 16) & 0xff] == 'color'
                           and any('setTextColor(' in line for _, line, _ in uses)}
    values.TEXT_COLOURS |= {m for p in files() for m in re.findall(r'setTextColor\([^;\n]*?R\.color\.(\w+)', code(p))}
    # a colour the code paints backgrounds with (on the line, or through the variable the line sets: a card's, a row's,
    # a state's) more often than it writes texts in it is light, so that the texts on it, dark, stay readable
    def sets(p, line, what):
        v = re.match(r'\s*(?:[\w.<>]+\s+)?(\w+)\s*=[^=]', line)
        return bool(re.search(what, line) or v and re.search(what + r'\w*\([^;]*\b%s\b' % v.group(1), code(p)))
    values.BACKGROUND_COLOURS = {names[n] for n, uses in nums.items() if TYPE_BYTES[(n >> 16) & 0xff] == 'color'
                                 and sum(sets(p, l, '(?i)background') - sets(p, l, '(?i)textcolor') for p, l, _ in uses) > 0}
    values.BACKGROUND_COLOURS |= {m for p in files() for m in re.findall(r'(?i)background\w*\([^;\n]*?R\.color\.(\w+)', code(p))}
    # so is a drawable the code paints a background with (the home tab bar's, one a state) under dark texts; not one
    # under a text that the code writes in a light colour: beside it (the selected language's card), or in a file that
    # holds the binding that paints it (the cart's coupon, its code in white)
    def light_text(p, line):
        near = code(p).split(line, 1)[-1].split('\n')[:6]
        b = B.get(file_stem(p))
        holders = [q for q in files() if q != p and re.search(r'\b(%s|%s)\b' % (b.name, b.extends), code(q))] if b else []
        writes = [l for l in near if re.search(r'(?i)textcolor', l)] + [
            l for q in holders for l in code(q).split('\n') if 'setTextColor(' in l]
        return any(nm in values.BACKGROUND_COLOURS or values.colour(nm) == '#FFFFFF' for l in writes
                   for nm in [names.get(int(k)) for k in re.findall(r'\b21[0-9]{8}\b', l)] + re.findall(r'R\.color\.(\w+)', l))
    values.BACKGROUND_COLOURS |= {names[n] for n, uses in nums.items() if TYPE_BYTES[(n >> 16) & 0xff] == 'drawable'
                                  and any(sets(p, l, '(?i)setbackground') for p, l, _ in uses)
                                  and not any(light_text(p, l) for p, l, _ in uses)}
    values.write_all(OUT, need, names, num_of, refs)
    report(names, layouts, need, unsettled, missing_classes)


ID_ARG = r'(R\.id\.\w+|21[0-9]{8})'
NAV_HOST = 'androidx.navigation.fragment.NavHostFragment'


def file_layouts(c, layout_name, class_layout):
    """The layouts a file shows: setContentView, DataBindingUtil.inflate, Binding.inflate, inflater.inflate."""
    out = []
    for m in re.finditer(r'(?:setContentView\(\s*(?:[\w.]*this\s*,\s*)?|DataBindingUtil\.inflate\(\s*\w+\s*,\s*|\.inflate\(\s*)'
                         r'(R\.layout\.\w+|21[0-9]{8})', c):
        out.append(layout_name(m.group(1)))
    for m in re.finditer(r'\b(\w+Binding\d*)\s*\.\s*inflate\(', c):
        out.append(class_layout.get(m.group(1)))
    return [ln for ln in dict.fromkeys(out) if ln]


def fragment_pages(layout_name, class_layout):
    """The layouts of the fragments' pages: the one a Fragment (not a dialog's or a sheet's) inflates in its
    onCreateView, or names in getLayoutId (BaseFragment inflates it)."""
    out = set()
    for p in files():
        c = code(p)
        m = re.search(r'class\s+\w+(?:<[^>{]*>)?(?:\s*(?:@\w+\s*)?\w*\s*constructor\s*)?(?:\([^{]*?\))?\s*(?::|extends)\s*([\w.]+)', c)
        if not m or not m.group(1).endswith('Fragment') or re.search(r'Dialog|Sheet', m.group(1)):
            continue
        at = re.search(r'onCreateView\s*\(|getLayoutId\s*\(\s*\)\s*(?::\s*Int\s*)?[{=]', c)
        lays = at and file_layouts(c[at.start():at.end() + 1500], layout_name, class_layout)
        got = at and re.match(r'\s*(?:return\s+)?(R\.layout\.\w+|21[0-9]{8})', c[at.end():])
        if lays or got:
            out.add(lays[0] if lays else layout_name(got.group(1)))
    return out


def find_id(el, nm, layouts, depth=0):
    """The element with @id/nm in el's tree, included layouts too."""
    if el.attrs.get('android:id') == '@id/' + nm:
        return el
    kids = list(el.children)
    if el.tag == 'include' and depth < 8 and layouts.get(el.attrs['layout'][8:]) is not None:
        kids.append(layouts[el.attrs['layout'][8:]])
    for ch in kids:
        f = find_id(ch, nm, layouts, depth + 1)
        if f is not None:
            return f
    return None


def is_group_tag(tag):
    tag = tag[5:] if tag.startswith('view:') else tag
    return tag not in ('include', 'merge') and not NON_GROUP.search(tag.rsplit('.', 1)[-1])


def container_of(root):
    """Where a new child of the layout goes: the root, or the one child of a scroll view root."""
    if root.tag.endswith('DrawerLayout') and root.children and is_group_tag(root.children[0].tag):
        return root.children[0]   # the content view: a drawer layout's other children are drawers
    if SINGLE_CHILD.search(root.tag):
        if not root.children:
            root.children.append(_El('LinearLayout', {}))
        return root.children[0]
    tag = root.tag[5:] if root.tag.startswith('view:') else root.tag
    if tag in ('include', 'merge') or NON_GROUP.search(tag.rsplit('.', 1)[-1]):
        return None
    return root


def over_page(root):
    """A DrawerLayout shows one content view, the page, under its drawers; the other views its binding gives it (the
    home's coach mark: its tooltips, their buttons and the taps on the dimmed page; the chat/call button) the code
    shows over that page. They stand together in a box over the page's bottom, above its tab bar (an included
    footer), on a plain opaque background that keeps their texts readable, rather than push the page up; a box
    that stacks them, so that the tooltips' Groups show and hide their views."""
    content = [c for c in root.children if 'android:layout_gravity' not in c.attrs]
    if not root.tag.endswith('DrawerLayout') or len(content) < 2 or not content[0].tag.endswith('ConstraintLayout'):
        return
    page = content[0]
    page.attrs['android:layout_height'] = 'match_parent'
    box = _El('androidx.constraintlayout.widget.ConstraintLayout',
              {'android:background': '#EEEEEE', 'app:layout_constraintBottom_toBottomOf': 'parent'})
    for n, c in enumerate(page.children):
        if c.tag == 'include' and re.search(r'bottom_nav|footer', c.attrs['layout']):
            c.attrs.setdefault('android:id', '@+id/stacked_%d' % n)
            box.attrs = {'android:background': '#EEEEEE',
                         'app:layout_constraintBottom_toTopOf': c.attrs['android:id'].replace('@+id/', '@id/')}
            break
    box.children = content[1:]
    for n, c in enumerate(box.children):
        c.attrs.setdefault('android:id', '@+id/over_page_%d' % n)
        if c.tag == 'View':
            # a tap on the dimmed page goes on to the next tooltip: it spans the box, under the tooltip's texts
            c.attrs.update({'android:layout_height': '0dp', 'app:layout_constraintTop_toTopOf': 'parent',
                            'app:layout_constraintBottom_toBottomOf': 'parent'})
    root.children = [c for c in root.children if c not in box.children]
    page.children.append(box)


def code_ids(layouts, layout_name, class_layout, id_name):
    """Views the code finds in a layout it shows that the binding classes don't name:
    a NavHostFragment container for each findFragmentById(..) as NavHostFragment, a FrameLayout for
    fragment transactions and findFragmentById, the found type for findViewById. Only files that show
    one layout (a nav host: the first of them)."""
    for p in files():
        c = code(p)
        lays = [ln for ln in file_layouts(c, layout_name, class_layout) if layouts.get(ln) is not None]
        if not lays:
            continue
        hosts = [m.group(1) for m in re.finditer(r'findFragmentById\(\s*' + ID_ARG + r'\s*\)\s*as\??\s*NavHostFragment', c)]
        hosts += [m.group(1) for m in re.finditer(r'\(\s*NavHostFragment\s*\)\s*[\w.()]*?findFragmentById\(\s*' + ID_ARG, c)]
        want = [(h, 'androidx.fragment.app.FragmentContainerView', True) for h in hosts]
        if len(lays) == 1:
            for m in re.finditer(r'(?:\.replace|\.add)\(\s*' + ID_ARG + r'\s*,', c):
                want.append((m.group(1), 'FrameLayout', False))
            # BaseActivityV3.replaceFragment / addOrReplaceFragment put the fragment in R.id.fragment_container
            if (re.search(r'(?<![\w.])(?:replaceFragment|addOrReplaceFragment)\(', c)
                    and not re.search(r'(?:fun|void)\s+(?:replaceFragment|addOrReplaceFragment)\b', c)):
                want.append(('R.id.fragment_container', 'FrameLayout', False))
            imps = bmod.imports_of(c)
            for m in re.finditer(r'findViewById(?:<([\w.]+)>)?\(\s*' + ID_ARG + r'\s*\)', c):
                before, after = c[max(0, m.start() - 80):m.start()], c[m.end():m.end() + 120]
                rm = re.search(r'([\w)]+)\s*[?!]*\.\s*$', before)
                if rm and rm.group(1) not in ('this', 'view', 'rootView', 'requireView()', 'itemView', 'root', 'getView()'):
                    continue
                t = m.group(1)
                cm = (re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:\w+\s*\.\s*)?$', before) or re.search(r'^\s*as\??\s*([A-Z][\w.]*)', after)
                      or re.search(r':\s*([A-Z][\w.]*)\??\s*=\s*(?:\w+\s*[?!]*\.\s*)?$', before))
                vm = re.search(r'(\w+)\s*=\s*(?:\w+\s*\.\s*)?$', before)
                if not t and cm:
                    t = cm.group(1)
                elif not t and vm:
                    nx = re.search(r'^\s*;[^;]*?=\s*\(\s*([A-Z][\w.]*)\s*\)\s*' + vm.group(1) + r'\s*;', after)
                    t = nx.group(1) if nx else None
                t = imps.get(t, t) if t else 'View'
                for pre in FRAMEWORK_PKGS:
                    if t.startswith(pre) and t.count('.') == 2:
                        t = t[len(pre):]
                if '.' not in t and t not in ('View', 'TextView', 'ImageView', 'Button', 'FrameLayout', 'LinearLayout',
                                              'ProgressBar', 'EditText', 'RelativeLayout', 'ImageButton', 'CheckBox'):
                    t = 'View'
                want.append((m.group(2), t, False))
        root = layouts[lays[0]]
        for tok, tag, host in want:
            nm = id_name(bindings_id(tok))
            if not nm:
                continue
            el = find_id(root, nm, layouts)
            if el is None:
                box = container_of(root)
                if box is None:
                    print('  no room for @id/%s in %s (%s)' % (nm, lays[0], os.path.basename(p)))
                    continue
                el = _El(tag, {'android:id': '@id/' + nm})
                if tag in ('FrameLayout', 'androidx.fragment.app.FragmentContainerView'):
                    el.attrs['android:layout_height'] = 'match_parent'
                box.children.append(el)
                print('  added @id/%s (%s) to %s for %s' % (nm, tag.rsplit('.', 1)[-1], lays[0], os.path.basename(p)))
            if host:
                if el.tag != tag and el.children:
                    print('  @id/%s in %s is a %s with children: left' % (nm, lays[0], el.tag))
                    continue
                el.tag = tag
                el.attrs['android:name'] = NAV_HOST
                el.attrs['app:defaultNavHost'] = 'true'  # the host takes the back button, as hosts do


# name parts that say what a view is or where it stands, not what it is for
VIEW_WORDS = {'view', 'container', 'layout', 'root', 'bottom', 'top', 'main', 'frame', 'card', 'box', 'holder', 'wrapper',
              'parent', 'content', 'section', 'item', 'bg', 'btn', 'button', 'iv', 'tv', 'txt', 'text', 'et', 'edt', 'edit',
              'input', 'field', 'cl', 'll', 'rl', 'fl', 'cv', 'img', 'image', 'icon', 'page', 'on', 'click', 'clicked',
              'navigate', 'to', 'open', 'go', 'pressed', 'listener', 'bound', 'm', 'label', 'value', 'header', 'footer',
              'middle', 'detail', 'details', 'one', 'two', 'three', 'four', 'five', 'six', 'seven', 'eight', 'nine', 'ten',
              'eleven', 'twelve', 'first', 'second', 'third', 'fourth', 'fifth', 'primary', 'secondary', 'expanded', 'sec',
              'nav', 'nudge', 'ecom', 'basket', 'options', 'redirect', 'fab'}


def word_of(name):
    """The words of an id, field or handler name less those that name a kind of view: save_address -> Save address."""
    keep = [t for t in snake(name or '').split('_') if t and t not in VIEW_WORDS]
    return ' '.join(keep).capitalize() if keep and not re.search(r'\d', name) else None


def click_handler(c, field, make='bind'):
    """The method a binding's click on the field calls: a method reference (events::placeOrderPressed), or the
    onClick of the listener class whose bind() (or, with make, setValue()) gave the listener (x = mX.bind(..)))."""
    m = re.search(r'\b%s\s*\.\s*setOnClickListener\(([^;]*)' % field, c)
    r = m and (re.search(r'::\s*(\w+)', m.group(1)) or re.match(r'\s*(\w+)\s*\)', m.group(1)))
    if not r or '::' in m.group(1):
        return r and r.group(1)
    b = re.search(r'\b%s\s*=\s*[^;]*?\b(\w+)\s*\.\s*%s\(' % (r.group(1), make), c)
    t = b and re.search(r'\b(\w+)\s+%s\s*[;=]' % b.group(1), c)
    k = t and re.search(r'class\s+%s\b.*?onClick\([^)]*\)\s*\{[^}]*?\.(\w+)\(\s*\w+\s*\)' % t.group(1), c, re.S)
    return k and k.group(1)


def label_views(layouts, pairs, B, index_field, id_name):
    """Words for the data binding layouts' inputs and buttons, where the real layout had its own. An input whose hint
    no code sets (nor its binding, on any input or TextInputLayout) gets one from its id or field name (etPostOffice:
    Post office). A button whose text no code sets (the order-placed page's confirmButton: Confirm), and a view that
    the code makes clickable
    and that holds no text (a button whose text no code sets, an empty box, an image, which takes it as its content
    description; not a list row's, whose texts name it) gets a word from its id, click handler or field name (save_address: Save address; the home weather card's
    navigateToWeatherPage: Weather)."""
    users = defaultdict(list)   # binding class -> the files that name it
    for p in files():
        for nm in set(re.findall(r'\w*Binding\w*', code(p))):
            users[nm].append(p)
    for lname, cls in pairs:
        b, root = B.get(cls), layouts.get(lname)
        if b is None or not b.count or root is None:
            continue
        c = b.c + ''.join(code(p) for p in dict.fromkeys(users[cls] + (users[b.extends] if b.extends in B else [])))
        slot = {'@id/' + (id_name(ide) or ''): i for i, ide in b.ids.items()}
        def field_of(v):
            tag = re.fullmatch(r'binding_(\d+)', v.attrs.get('android:tag', ''))
            i = slot.get(v.attrs.get('android:id'), int(tag.group(1)) if tag else 0)
            return index_field(b, i) if i > 0 else None

        def sets_hint(name):
            return name and re.search(r'\b%s\s*[?!]*\.\s*(setHint\(|hint\s*=[^=])|setHint\(\s*(this\.)?%s\b' % (name, name), c)
        up = {}
        todo = [root]
        while todo:
            el = todo.pop()
            todo += el.children
            up.update((id(ch), el) for ch in el.children)
            f = field_of(el)
            if not f or 'android:text' in el.attrs or 'android:hint' in el.attrs:
                continue
            simple = el.tag.rsplit('.', 1)[-1]
            own = word_of(el.attrs.get('android:id', '')[4:])
            if re.search(r'(EditText|AutoCompleteTextView)$', simple):
                # an input whose hint no code sets (on it, on the TextInputLayout around it, or through an array of
                # views: inputs[i].setHint on the inputs the binding lists, on any where it lists none) gets a word from
                # its id, its field or the data its text goes to (the crop calendar's editText1: getNoOfTrees, No of
                # trees)
                arr = re.search(r'(\w+)\[\w+\]\s*\.\s*setHint\(', b.c)
                listed = arr and re.search(r'\b%s\s*=\s*new [\w.]+\[\]\s*\{([^}]*)\}' % arr.group(1), b.c)
                box = up.get(id(el))
                around = box is not None and box.tag.endswith('TextInputLayout') and field_of(box)
                if sets_hint(f) or sets_hint(around) or arr and (not listed or re.search(r'\b%s\b' % f, listed.group(1))):
                    continue
                back = re.search(r'getTextString\(\s*(?:this\.)?%s\s*\)((?:(?!getTextString\().)*?)\.set\(callbackArg_0\)' % f,
                                 b.c, re.S)
                back = back and re.findall(r'\.get(\w+)\(\)', back.group(1))
                word = own or word_of(f) or back and word_of(back[-1])
                if word:
                    el.attrs['android:hint'] = word
                continue
            button = re.search(r'(?<!Image)(?<!Radio)(?<!Toggle)(?<!Action)Button$', simple)
            if lname.startswith('item_') or not button and not re.search(r'\b%s\s*[?!]*\.\s*setOnClickListener\b|\{[\w\s,]*\b%s\b[\w\s,]*\}\s*\)\s*\{?\s*\w+\s*\.\s*setOnClickListener' % (f, f), c):
                continue
            word = own or word_of(click_handler(b.c, f)) or word_of(f) or word_of(click_handler(b.c, f, 'setValue'))
            if word is None or re.search(r'\b%s\s*[?!]*\.\s*(setText\(|text\s*=[^=])|setText\(\s*(this\.)?%s\b' % (f, f), c):
                continue
            if button or re.search(r'(?<!Checked)TextView$', simple):
                el.attrs['android:text'] = word
            elif is_group_tag(el.tag) and not el.children:
                el.children.append(_El('TextView', {'android:text': word}))
            elif re.search(r'Image(View|Button)$|FloatingActionButton$', simple):
                el.attrs.setdefault('android:contentDescription', word)


def hide_unfilled(layouts, pairs, B, ids_used):
    """A data binding layout's TextView that holds no text of its own and that neither its binding nor any code
    fills or shows (no code that reaches its binding, naming it, a base or a holder of it, names its field, no code
    names its id, and the binding does no more
    than declare, assign and untag it: the cart's labels the real layout wrote as plain text) is gone rather than
    an empty line. A view whose field the parsed classes don't name (its binding's base is not parsed) stays."""
    bind_paths = {b.path for b in B.values()}
    words = {p: set(re.findall(r'\w+', code(p))) for p in files() if p not in bind_paths}
    used = set().union(*words.values())
    naming, holders = defaultdict(set), defaultdict(set)
    for p, w in words.items():
        for nm in w & set(B):
            naming[nm].add(p)
    for h in B.values():
        for nm in set(re.findall(r'\w*Binding\w*', h.c)) & set(B) - {h.name}:
            holders[nm].add(h.name)

    def names_of(cls, depth=0):
        # a binding's name, its bases' and, again, those of the bindings that hold it (the layouts that include it)
        out, k = set(), cls
        while k in B and k not in out:
            out.add(k)
            k = B[k].extends
        for nm in list(out) if depth < 4 else ():
            for h in holders[nm]:
                out |= names_of(h, depth + 1)
        return out
    for lname, cls in pairs:
        b, root = B.get(cls), layouts.get(lname)
        if b is None or not b.count or root is None:
            continue
        # a field is filled by code that reaches this binding: a file that names it, a base or a holder of it
        reached = set().union(*(words[p] for nm in names_of(cls) for p in naming[nm]))
        c = b.c + (B[b.extends].c if b.extends in B else '')
        if re.search(r'\bbindings\[\s*[A-Za-z_]', b.c):
            continue   # the binding reaches its views by slot in a loop (the edit profile's text views): any may be filled
        todo = [root]
        while todo:
            el = todo.pop()
            todo += el.children
            f, i = getattr(el, 'field', None), el.attrs.get('android:id', '')[4:]
            if (hasattr(el, 'field') and re.search(r'(?<!Checked)(?<!AutoComplete)TextView$', el.tag) and not el.children
                    and not {'android:text', 'android:hint'} & set(el.attrs) and i not in used | ids_used
                    and f and not (f in reached or any(not re.search(r'[\w>]\s+$|=\s*$', c[:m.start()][-40:])
                                                     and not re.match(r'\s*(=[^=]|\.\s*setTag\(null\))', c[m.end():])
                                                     for m in re.finditer(r'\b%s\b' % f, c)))):
                el.attrs['android:visibility'] = 'gone'


def bindings_id(tok):
    import bindings as bm
    return bm.id_expr(tok)


def iter_includes(el):
    if el.tag == 'include':
        yield el.attrs['layout'][8:]
    for c in el.children:
        yield from iter_includes(c)


def collect_ids(el, need):
    i = el.attrs.get('android:id')
    if i:
        need['id'].add(i.split('/', 1)[1])
    for c in el.children:
        collect_ids(c, need)


def plain_layout(ln, id_name, names):
    """A layout that plain code inflates: the views that the inflating file finds by id."""
    import bindings as bm
    users = []
    for p in files():
        c = code(p)
        if re.search(r'R\.layout\.' + re.escape(ln) + r'\b', c) or any(
                re.search(r'\b%d\b' % n, c) for n, nm in names.items() if nm == ln and (n >> 16) & 0xff == 0x0d):
            users.append(p)
    Elc = type('E', (), {})
    root = _El('FrameLayout', {'android:layout_height': 'match_parent'})
    for p in users:
        cast = re.search(r'\((LinearLayout|RelativeLayout)\)\s*[\w.()]*\s*\.inflate\(\s*R\.layout\.' + re.escape(ln) + r'\b', code(p))
        if cast:
            root.tag = cast.group(1)
    seen = set()
    for p in users:
        c = code(p)
        imps = bm.imports_of(c)
        for m in re.finditer(r'findViewById(?:<([\w.]+)>)?\(\s*(R\.id\.\w+|21[0-9]{8})\s*\)', c):
            ide = bm.id_expr(m.group(2))
            nm = id_name(ide)
            if not nm or nm in seen:
                continue
            seen.add(nm)
            t = m.group(1)
            if not t:
                cm = re.search(r'\(\s*([\w.]+)\s*\)\s*(?:\w+\.)?$', c[max(0, m.start() - 80):m.start()])
                t = cm.group(1) if cm else 'View'
                km = re.search(r':\s*([\w.]+)\??\s*=\s*(?:\w+\.)?$|^\s*([A-Z][\w.]*)\s+\w+\s*=\s*\w+\.$',
                               c[max(0, m.start() - 80):m.start()].rsplit('\n', 1)[-1])
                if km:
                    t = km.group(1) or km.group(2)
            t = imps.get(t, t)
            for pre in FRAMEWORK_PKGS:
                if t.startswith(pre) and t.count('.') == 2:
                    t = t[len(pre):]
            if '.' not in t and t not in ('View', 'TextView', 'ImageView', 'Button', 'EditText', 'ProgressBar',
                                          'LinearLayout', 'FrameLayout', 'RelativeLayout', 'WebView', 'CheckBox',
                                          'ImageButton', 'ScrollView', 'RadioButton', 'RadioGroup', 'Spinner'):
                t = 'View'
            root.children.append(_El(t, {'android:id': '@id/' + nm}))
        # RemoteViews (notifications) set the views of the layouts they inflate by id: each id the file
        # names becomes a view of a class RemoteViews may inflate (TextView / ImageView by the calls on it)
        if re.search(r'\bRemoteViews\(', c):
            kinds = {}
            for m in re.finditer(r'(\w+)\(\s*(?:\w+\s*,\s*)?R\.id\.(\w+)', c):
                k = 'ImageView' if 'Image' in m.group(1) else 'TextView' if 'Text' in m.group(1) else None
                kinds[m.group(2)] = kinds.get(m.group(2)) or k
            for m in re.finditer(r'R\.id\.(\w+)', c):
                nm = id_name(('name', m.group(1)))
                if nm not in seen:
                    seen.add(nm)
                    root.children.append(_El(kinds.get(nm) or 'FrameLayout', {'android:id': '@id/' + nm}))
    return root


class _El:
    def __init__(self, tag, attrs):
        self.tag, self.attrs, self.children = tag, attrs, []


def report(names, layouts, need, unsettled, missing):
    by = Counter(TYPE_BYTES[(n >> 16) & 0xff] for n in names)
    print('pinned:', dict(by))
    print('layouts written:', len(layouts))
    print('names needed:', {t: len(v) for t, v in need.items()})
    print('unsettled numbers:', len(unsettled))
    for n, t in unsettled:
        print('  unsettled', id_hex(n), t)
    print('mapper classes absent from the tree (root-only layouts):', len(missing))


if __name__ == '__main__':
    main()
